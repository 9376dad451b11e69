/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.login.normal;

import android.app.Activity;

public class LoginNormalActivity extends Activity {
}
