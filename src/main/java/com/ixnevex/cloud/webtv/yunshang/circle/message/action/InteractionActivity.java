/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.message.action;

import android.app.Activity;

public class InteractionActivity extends Activity {
}
