package com.ixnevex.cloud.webtv.yunshang.news.union.special;

import android.app.Activity;

public class SpecialListActivity extends Activity {
}
