/*
 * An Activity subclass with no members, so it adds no behavior.
 */
package com.ixnevex.cloud.webtv.yunshang.activity;

import android.app.Activity;

public class ActivityListActivity extends Activity {
}
