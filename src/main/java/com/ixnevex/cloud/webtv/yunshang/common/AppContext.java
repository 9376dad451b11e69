/*
 * Application subclass that stores itself in a static field on creation and initializes Hawk
 * storage. It also holds an in-memory config map that screens such as CircleUserActivity read by
 * key.
 */
package com.ixnevex.cloud.webtv.yunshang.common;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.Map;

public class AppContext extends Application {
    private static AppContext app;
    private final Map<String, Object> confData = new HashMap<>();

    public static AppContext getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getApp returns null until this line runs.
        app = this;
        Hawk.init(this).build();
    }

    public Map<String, Object> getConfData() {
        return confData;
    }

    /**
     * Returns null for an absent key.
     */
    public Object getConValue(String key) {
        return confData.get(key);
    }
}
