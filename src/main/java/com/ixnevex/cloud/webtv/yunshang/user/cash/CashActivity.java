/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.cash;

import android.app.Activity;

public class CashActivity extends Activity {
}
