/*
 * Subclasses Activity without adding or overriding any member, so Activity's defaults apply.
 */
package com.ixnevex.cloud.webtv.yunshang.news.complain;

import android.app.Activity;

public class NewsComplainActivity extends Activity {
}
