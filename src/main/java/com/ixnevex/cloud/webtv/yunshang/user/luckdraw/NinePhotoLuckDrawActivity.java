/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.user.luckdraw;

import android.app.Activity;

public class NinePhotoLuckDrawActivity extends Activity {
}
