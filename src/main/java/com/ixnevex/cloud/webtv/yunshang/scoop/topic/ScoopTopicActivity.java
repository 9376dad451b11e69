/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop.topic;

import android.app.Activity;

public class ScoopTopicActivity extends Activity {
}
