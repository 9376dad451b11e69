/*
 * Complaint screen. It builds one radio button per entry of a string array. On send it passes the
 * intent's objectId and dstUsername, the checked reason and the typed message to
 * CircleComplainPresenter. A success result shows a toast and closes the screen; an error result
 * only shows a toast.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.complain;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.ixnevex.cloud.webtv.yunshang.R;

/**
 * Reports a topic or a user: a reason, numbered from 1, and a message.
 */
public class CircleComplainActivity extends Activity implements CircleComplainContract.ComplainView {
    private CircleComplainPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_complain);
        RadioGroup reasons = findViewById(R.id.reason_group);
        String[] names = getResources().getStringArray(R.array.complain_reasons);
        for (int i = 0; i < names.length; i++) {
            RadioButton reason = new RadioButton(this);
            // Ids start at 1, so the checked id is the reason number itself: with three reasons
            // the buttons get ids 1, 2 and 3.
            reason.setId(i + 1);
            reason.setText(names[i]);
            reasons.addView(reason);
        }
        // Preselects the first reason, so a send without a choice still carries reason 1.
        reasons.check(1);
        EditText message = findViewById(R.id.message_edit);
        mPresenter = new CircleComplainPresenter(this);
        // Extras and the checked id are read at click time, and the id becomes its decimal string,
        // e.g. 2 becomes "2".
        findViewById(R.id.send_button).setOnClickListener(v -> mPresenter.doComplain(
                getIntent().getStringExtra("objectId"), getIntent().getStringExtra("dstUsername"),
                String.valueOf(reasons.getCheckedRadioButtonId()), message.getText().toString()));
    }

    @Override
    public void complainSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void complainError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
