package com.ixnevex.cloud.webtv.yunshang.user.newlogin.codelogin.perfect;

import android.app.Activity;

public class PerfectActivity extends Activity {
}
