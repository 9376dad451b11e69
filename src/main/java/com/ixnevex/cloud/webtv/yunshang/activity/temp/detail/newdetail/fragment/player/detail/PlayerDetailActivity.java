/*
 * An Activity subclass with no members, so it adds no behavior.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.temp.detail.newdetail.fragment.player.detail;

import android.app.Activity;

public class PlayerDetailActivity extends Activity {
}
