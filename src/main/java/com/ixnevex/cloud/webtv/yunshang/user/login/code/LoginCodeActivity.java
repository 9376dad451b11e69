/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.login.code;

import android.app.Activity;

public class LoginCodeActivity extends Activity {
}
