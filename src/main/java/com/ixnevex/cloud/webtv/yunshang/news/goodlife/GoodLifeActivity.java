/*
 * Subclasses Activity without adding or overriding any member, so Activity's defaults apply.
 */
package com.ixnevex.cloud.webtv.yunshang.news.goodlife;

import android.app.Activity;

public class GoodLifeActivity extends Activity {
}
