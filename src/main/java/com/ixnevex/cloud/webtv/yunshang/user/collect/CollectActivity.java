/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.collect;

import android.app.Activity;

public class CollectActivity extends Activity {
}
