/*
 * Declares no members, so it acts as a plain Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.setting.circleshield;

import android.app.Activity;

public class CircleShieldActivity extends Activity {
}
