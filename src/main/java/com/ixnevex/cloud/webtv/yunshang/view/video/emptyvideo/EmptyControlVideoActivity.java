/*
 * Declares no members, so it acts as a plain Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.view.video.emptyvideo;

import android.app.Activity;

public class EmptyControlVideoActivity extends Activity {
}
