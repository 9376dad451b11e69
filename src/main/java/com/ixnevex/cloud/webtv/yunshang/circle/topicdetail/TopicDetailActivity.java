/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.topicdetail;

import android.app.Activity;

public class TopicDetailActivity extends Activity {
}
