/*
 * Subclasses Activity without adding or overriding any member, so Activity's defaults apply.
 */
package com.ixnevex.cloud.webtv.yunshang.news.smallvideo.homelist;

import android.app.Activity;

public class SmallVideoListActivity extends Activity {
}
