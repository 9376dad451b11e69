/*
 * Subclasses Activity without adding or overriding any member, so Activity's defaults apply.
 */
package com.ixnevex.cloud.webtv.yunshang.news.smallvideo;

import android.app.Activity;

public class SmallVideoActivity extends Activity {
}
