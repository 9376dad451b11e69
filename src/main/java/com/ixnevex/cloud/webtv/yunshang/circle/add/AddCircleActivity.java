/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.add;

import android.app.Activity;

public class AddCircleActivity extends Activity {
}
