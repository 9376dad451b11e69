package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * The login reply: token and username.
 */
public class UserBean {
    private String token;
    private String username;

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }
}
