/*
 * Subclasses Activity without adding or overriding any member, so Activity's defaults apply.
 */
package com.ixnevex.cloud.webtv.yunshang.news.goodlife.list;

import android.app.Activity;

public class GoodLifeListActivity extends Activity {
}
