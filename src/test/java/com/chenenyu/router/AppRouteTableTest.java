/*
 * Checks the route table: it must hold 116 routes, each route's class must resolve as a declared
 * activity and open without finishing, and the app's launcher entry must be SplashActivity.
 */
package com.chenenyu.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ixnevex.cloud.webtv.yunshang.ServerRule;
import com.ixnevex.cloud.webtv.yunshang.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppRouteTableTest {
    /**
     * Starts the local server, so screens that request data while opening get replies.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void everyRouteIsDeclaredAndStarts() {
        Map<String, Class<?>> routes = new HashMap<>();
        new AppRouteTable().handle(routes);
        assertEquals(116, routes.size());
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        for (Map.Entry<String, Class<?>> route : routes.entrySet()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getValue());
            // resolveActivity gives null for a class not declared in the manifest; the route key
            // is the failure message.
            assertNotNull(route.getKey(), packageManager.resolveActivity(intent, 0));
            Activity activity = ServerRule.open(route.getKey());
            // Opened with no extras, so every routed screen must survive setup without them.
            assertFalse(route.getKey(), activity.isFinishing());
        }
        // Limited to the app's own package so only its launcher entry can match.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), packageManager.resolveActivity(launcher, 0).activityInfo.name);
    }
}
