/*
 * Declares no members, so it acts as a plain Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.taskcenter;

import android.app.Activity;

public class TaskCenterActivity extends Activity {
}
