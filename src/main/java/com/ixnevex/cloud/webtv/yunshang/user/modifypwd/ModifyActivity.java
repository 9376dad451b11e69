/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.modifypwd;

import android.app.Activity;

public class ModifyActivity extends Activity {
}
