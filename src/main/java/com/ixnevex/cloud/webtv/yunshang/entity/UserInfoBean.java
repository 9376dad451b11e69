package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * A user's info.
 */
public class UserInfoBean {
    private String username;
    private String nickname;

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }
}
