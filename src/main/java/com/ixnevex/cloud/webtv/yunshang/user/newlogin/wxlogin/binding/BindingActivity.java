/*
 * Subclasses Activity without adding or overriding any member, so Activity's defaults apply.
 */
package com.ixnevex.cloud.webtv.yunshang.user.newlogin.wxlogin.binding;

import android.app.Activity;

public class BindingActivity extends Activity {
}
