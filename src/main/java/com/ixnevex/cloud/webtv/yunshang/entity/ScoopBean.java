package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * A scoop (a user's news tip).
 */
public class ScoopBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    /** The title, as lists show it. */
    @Override
    public String toString() {
        return title;
    }
}
