/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town.addmeeting;

import android.app.Activity;

public class AddMeetingActivity extends Activity {
}
