/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.newlogin;

import android.app.Activity;

public class ClauseActivity extends Activity {
}
