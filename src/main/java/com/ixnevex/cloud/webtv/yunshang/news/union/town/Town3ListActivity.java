/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town;

import android.app.Activity;

public class Town3ListActivity extends Activity {
}
