/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop;

import android.app.Activity;

public class ScoopHomeActivity extends Activity {
}
