/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town2;

import android.app.Activity;

public class Town2ListActivity extends Activity {
}
