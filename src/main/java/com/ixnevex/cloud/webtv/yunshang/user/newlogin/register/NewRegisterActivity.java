/*
 * Collects phone, password, nickname, captcha and invite code, and drives two presenter calls:
 * getCode for the phone, then goRegister with all five fields. The code request only shows a toast
 * with its result. Registration reports through loginSuccess or loginError. On success, the
 * returned username is saved under "userName", a register message is shown and the screen
 * finishes; on error, the screen stays open.
 */
package com.ixnevex.cloud.webtv.yunshang.user.newlogin.register;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.UserInfoBean;

/**
 * Registers a new user with a captcha, and logs them in.
 */
public class NewRegisterActivity extends Activity implements NewRegisterContract.NewRegisterView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        EditText phone = findViewById(R.id.phone_edit);
        EditText password = findViewById(R.id.password_edit);
        EditText nickname = findViewById(R.id.nickname_edit);
        EditText captcha = findViewById(R.id.captcha_edit);
        EditText code = findViewById(R.id.code_edit);
        NewRegisterPresenterModel presenter = new NewRegisterPresenterModel(this);
        findViewById(R.id.get_code_button).setOnClickListener(v -> presenter.getCode(phone.getText().toString()));
        // The argument order must match goRegister: the phone goes in as username, then password,
        // nickname, captcha and code; every field is read at click time.
        findViewById(R.id.register_button).setOnClickListener(v -> presenter.goRegister(phone.getText().toString(),
                password.getText().toString(), nickname.getText().toString(), captcha.getText().toString(),
                code.getText().toString()));
    }

    @Override
    public void getCodeSuccess() {
        Toast.makeText(this, R.string.code_sent, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getCodeError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loginSuccess(UserInfoBean user) {
        AppContext.getApp().getConfData().put("userName", user.getUsername());
        Toast.makeText(this, R.string.register_success, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void loginError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
