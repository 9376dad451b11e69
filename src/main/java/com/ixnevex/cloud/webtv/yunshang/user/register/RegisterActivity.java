/*
 * Drives registration through RegisterPresenter: the code button sends the phone text, and the
 * register button sends phone, password, nickname, captcha and recommend code, all read at click
 * time. The code request shows the presenter's message as a toast whether it succeeds or fails.
 * registerSuccess saves the UserBean's username under "userName", shows a toast and finishes;
 * registerError only shows a toast.
 */
package com.ixnevex.cloud.webtv.yunshang.user.register;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.UserBean;

/**
 * The older register screen: captcha, then phone, password, nickname and recommender code.
 */
public class RegisterActivity extends Activity implements RegisterContract.RegisterView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        EditText phone = findViewById(R.id.phone_edit);
        EditText password = findViewById(R.id.password_edit);
        EditText nickname = findViewById(R.id.nickname_edit);
        EditText captcha = findViewById(R.id.captcha_edit);
        // Read from the code_edit field; its text goes last into goRegister.
        EditText recommend = findViewById(R.id.code_edit);
        RegisterPresenter presenter = new RegisterPresenter(this);
        findViewById(R.id.get_code_button).setOnClickListener(v -> presenter.getCode(phone.getText().toString()));
        findViewById(R.id.register_button).setOnClickListener(v -> presenter.goRegister(phone.getText().toString(),
                password.getText().toString(), nickname.getText().toString(), captcha.getText().toString(),
                recommend.getText().toString()));
    }

    @Override
    public void codeSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * kind is ignored here, so success and failure of the code request both just show msg.
     */
    @Override
    public void codeError(int kind, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void registerSuccess(UserBean user) {
        AppContext.getApp().getConfData().put("userName", user.getUsername());
        Toast.makeText(this, R.string.register_success, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Ignores kind and keeps the screen open so the form can be submitted again.
     */
    @Override
    public void registerError(int kind, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
