/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.city.bestone.ontype;

import android.app.Activity;

public class BestoneTypeActivity extends Activity {
}
