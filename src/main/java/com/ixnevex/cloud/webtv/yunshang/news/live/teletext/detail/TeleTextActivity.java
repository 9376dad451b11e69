/*
 * Subclasses Activity without adding or overriding any member, so Activity's defaults apply.
 */
package com.ixnevex.cloud.webtv.yunshang.news.live.teletext.detail;

import android.app.Activity;

public class TeleTextActivity extends Activity {
}
