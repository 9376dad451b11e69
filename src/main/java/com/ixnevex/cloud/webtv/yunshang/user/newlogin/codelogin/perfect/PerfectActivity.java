/*
 * Sends the second step of a captcha login: a click gathers telphone and captcha from the starting
 * intent, plus the typed nickname and code, and passes all four to the presenter. Success stores
 * the username under "userName", shows a toast and finishes; failure only shows a toast, leaving
 * the form open.
 */
package com.ixnevex.cloud.webtv.yunshang.user.newlogin.codelogin.perfect;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.UserInfoBean;

/**
 * Completes a captcha login (telphone and captcha from the step before) with nickname and invite code.
 */
public class PerfectActivity extends Activity implements PerfectContract.PerfectView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect);
        EditText nickname = findViewById(R.id.nickname_edit);
        EditText code = findViewById(R.id.code_edit);
        PerfectPresenterModel presenter = new PerfectPresenterModel(this);
        // The extras are read at click time; if the intent lacks them, null is passed for telphone
        // or captcha.
        findViewById(R.id.login_button).setOnClickListener(v -> presenter.goLogin(getIntent().getStringExtra("telphone"),
                getIntent().getStringExtra("captcha"), nickname.getText().toString(), code.getText().toString()));
    }

    @Override
    public void loginSuccess(UserInfoBean user) {
        AppContext.getApp().getConfData().put("userName", user.getUsername());
        Toast.makeText(this, R.string.login_success, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void loginError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
