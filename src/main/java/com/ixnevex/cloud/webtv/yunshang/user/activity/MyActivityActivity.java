/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.activity;

import android.app.Activity;

public class MyActivityActivity extends Activity {
}
