/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.city;

import android.app.Activity;

public class CityActivity extends Activity {
}
