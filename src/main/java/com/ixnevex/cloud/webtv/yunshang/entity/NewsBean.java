package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * An item of a section: carousel, sub-section or recommended content.
 */
public class NewsBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
