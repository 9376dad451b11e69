/*
 * An Activity subclass with no members, so it adds no behavior.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.temp.detail.newdetail;

import android.app.Activity;

public class ActivityNewDetailActivity extends Activity {
}
