/*
 * Runs a password reset with two presenter calls: one click requests a code for the typed phone,
 * and another submits the phone, new password and captcha. Each call reports through its own
 * success or error callback. Only modifySuccess closes the screen, so a failed step can be
 * retried.
 */
package com.ixnevex.cloud.webtv.yunshang.user.newlogin.modifypwd;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.ixnevex.cloud.webtv.yunshang.R;

/**
 * Sets a new password with a captcha.
 */
public class NewModifyActivity extends Activity implements NewModifyContract.NewModifyView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_modify);
        EditText phone = findViewById(R.id.phone_edit);
        EditText password = findViewById(R.id.password_edit);
        EditText captcha = findViewById(R.id.captcha_edit);
        NewModifyPresenterModel presenter = new NewModifyPresenterModel(this);
        findViewById(R.id.get_code_button).setOnClickListener(v -> presenter.getCode(phone.getText().toString()));
        // The phone text is passed as the contract's username argument; all three fields are read
        // at click time.
        findViewById(R.id.confirm_button).setOnClickListener(v -> presenter.goConfirm(phone.getText().toString(),
                password.getText().toString(), captcha.getText().toString()));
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
    public void modifySuccess() {
        Toast.makeText(this, R.string.modify_success, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void modifyError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
