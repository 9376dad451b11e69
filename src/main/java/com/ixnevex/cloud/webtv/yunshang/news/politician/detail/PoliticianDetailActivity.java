/*
 * Subclasses Activity without adding or overriding any member, so Activity's defaults apply.
 */
package com.ixnevex.cloud.webtv.yunshang.news.politician.detail;

import android.app.Activity;

public class PoliticianDetailActivity extends Activity {
}
