/*
 * Eager singleton whose getmContext returns AppContext.getApp on each call instead of holding a
 * context of its own.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

import android.content.Context;

import com.ixnevex.cloud.webtv.yunshang.common.AppContext;

public class ContextUtilts {
    private static final ContextUtilts INSTANCE = new ContextUtilts();

    public static ContextUtilts getInstance() {
        return INSTANCE;
    }

    public Context getmContext() {
        return AppContext.getApp();
    }
}
