/*
 * An Activity subclass with no members, so it adds no behavior.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.votecampaign;

import android.app.Activity;

public class VoteCampaignActivity extends Activity {
}
