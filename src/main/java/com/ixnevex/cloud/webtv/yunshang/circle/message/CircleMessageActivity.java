/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.message;

import android.app.Activity;

public class CircleMessageActivity extends Activity {
}
