/*
 * Declares no members, so it acts as a plain Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.userinfo;

import android.app.Activity;

public class UserInfoActivity extends Activity {
}
