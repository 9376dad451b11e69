/*
 * Subclasses Activity without adding or overriding any member, so Activity's defaults apply.
 */
package com.ixnevex.cloud.webtv.yunshang.live;

import android.app.Activity;

public class QCYLiveListActivity extends Activity {
}
