/*
 * Declares a screen that adds no behavior to Android's Activity.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.special.detail;

import android.app.Activity;

public class SpecialDetailActivity extends Activity {
}
