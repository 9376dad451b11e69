/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.splash;

import android.app.Activity;

public class SplashActivity extends Activity {
}
