/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.antic;

import android.app.Activity;

public class AnticActivity extends Activity {
}
