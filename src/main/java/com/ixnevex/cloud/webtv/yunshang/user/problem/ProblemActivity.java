/*
 * Subclasses Activity without adding or overriding any member, so Activity's defaults apply.
 */
package com.ixnevex.cloud.webtv.yunshang.user.problem;

import android.app.Activity;

public class ProblemActivity extends Activity {
}
