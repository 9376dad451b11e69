/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.message;

import android.app.Activity;

public class MessageActivity extends Activity {
}
