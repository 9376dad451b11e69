/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.city.bestone;

import android.app.Activity;

public class BestoneActivity extends Activity {
}
