package com.ixnevex.cloud.webtv.yunshang.user.register;

import android.app.Activity;

public class RegisterActivity extends Activity {
}
