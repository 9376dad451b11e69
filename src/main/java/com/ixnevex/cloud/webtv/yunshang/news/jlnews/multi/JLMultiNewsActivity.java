/*
 * Subclasses Activity without adding or overriding any member, so Activity's defaults apply.
 */
package com.ixnevex.cloud.webtv.yunshang.news.jlnews.multi;

import android.app.Activity;

public class JLMultiNewsActivity extends Activity {
}
