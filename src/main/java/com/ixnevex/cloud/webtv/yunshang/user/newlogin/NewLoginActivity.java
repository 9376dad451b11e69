/*
 * Runs password login: a button click hands the current username and password text to the
 * presenter, and the outcome comes back through loginSuccess or loginError. On success, the
 * returned username is stored under "userName" before a toast is shown and finish closes the
 * screen. On error, a toast shows the message and the screen stays open so the user can try again.
 */
package com.ixnevex.cloud.webtv.yunshang.user.newlogin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.UserInfoBean;
import com.ixnevex.cloud.webtv.yunshang.user.newlogin.normallogin.NormalLoginContract;
import com.ixnevex.cloud.webtv.yunshang.user.newlogin.normallogin.NormalLoginPresenterModel;

/**
 * Password login: the logged-in user is kept in AppContext's "userName".
 */
public class NewLoginActivity extends Activity implements NormalLoginContract.NormalLoginView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_login);
        EditText username = findViewById(R.id.username_edit);
        EditText password = findViewById(R.id.password_edit);
        NormalLoginPresenterModel presenter = new NormalLoginPresenterModel(this);
        // The text is read when the button is clicked, not when onCreate runs, so edits made after
        // startup are the ones sent.
        findViewById(R.id.login_button).setOnClickListener(v ->
                presenter.goLogin(username.getText().toString(), password.getText().toString()));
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
