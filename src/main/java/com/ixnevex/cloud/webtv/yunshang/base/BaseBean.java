package com.ixnevex.cloud.webtv.yunshang.base;

/**
 * The envelope of every server reply: its code (200 on success) and message.
 */
public class BaseBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
