/*
 * Declares no members, so it acts as a plain Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.userlist;

import android.app.Activity;

public class UserListActivity extends Activity {
}
