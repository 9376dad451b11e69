/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town.meetingroom;

import android.app.Activity;

public class MeetingRoomActivity extends Activity {
}
