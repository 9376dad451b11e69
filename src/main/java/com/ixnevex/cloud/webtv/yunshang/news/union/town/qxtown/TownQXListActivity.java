/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town.qxtown;

import android.app.Activity;

public class TownQXListActivity extends Activity {
}
