/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop.detail;

import android.app.Activity;

public class ScoopDetailActivity extends Activity {
}
