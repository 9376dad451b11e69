package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * An item of a section: carousel, sub-section or recommended content.
 */
public class NewsBean {
    private String title;

    /** The title, as lists show it. */
    @Override
    public String toString() {
        return title;
    }
}
