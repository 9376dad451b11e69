/*
 * An Activity subclass with no members, so it adds no behavior.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.offlinecampaign;

import android.app.Activity;

public class OffLineCampaignActivity extends Activity {
}
