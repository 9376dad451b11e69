/*
 * Subclasses Activity without adding or overriding any member, so Activity's defaults apply.
 */
package com.ixnevex.cloud.webtv.yunshang.home.search;

import android.app.Activity;

public class SearchActivity extends Activity {
}
