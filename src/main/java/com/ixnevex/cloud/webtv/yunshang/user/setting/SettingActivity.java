/*
 * Declares no members, so it acts as a plain Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.setting;

import android.app.Activity;

public class SettingActivity extends Activity {
}
