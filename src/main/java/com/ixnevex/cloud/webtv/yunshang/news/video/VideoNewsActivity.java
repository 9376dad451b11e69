/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.news.video;

import android.app.Activity;

public class VideoNewsActivity extends Activity {
}
