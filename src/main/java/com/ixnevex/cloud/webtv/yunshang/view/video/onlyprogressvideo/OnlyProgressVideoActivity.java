/*
 * Declares no members, so it acts as a plain Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.view.video.onlyprogressvideo;

import android.app.Activity;

public class OnlyProgressVideoActivity extends Activity {
}
