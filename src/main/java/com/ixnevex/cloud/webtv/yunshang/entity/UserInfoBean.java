/*
 * Holds one username string, readable only through getUsername; no setter exists.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * A user's info.
 */
public class UserInfoBean {
    private String username;

    public String getUsername() {
        return username;
    }
}
