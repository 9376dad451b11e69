/*
 * Declares no members, so it acts as a plain Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.share;

import android.app.Activity;

public class TeachActivity extends Activity {
}
