/*
 * Declares no members, so it acts as a plain Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.wallet;

import android.app.Activity;

public class WalletActivity extends Activity {
}
