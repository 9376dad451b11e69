/*
 * Holds one constant site name string for the app.
 */
package com.ixnevex.cloud.webtv.yunshang.config;

public class ChannelConfig {
    public static final String SITE_NAME = "yunshang";
}
