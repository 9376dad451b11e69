/*
 * Declares no members, so it acts as a plain Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.wallet.exchangegold;

import android.app.Activity;

public class ExchangeGold extends Activity {
}
