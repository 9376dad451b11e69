package com.ixnevex.cloud.webtv.yunshang.user.scoop;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.entity.ScoopBean;

import java.util.List;

/**
 * A list of scoops with a button for more: the views of the scoop lists share it.
 */
public abstract class ScoopListActivity extends Activity {
    private ArrayAdapter<ScoopBean> adapter;

    /** Asks for the scoops after brokeId ("0" for the first page). */
    protected abstract void load(String brokeId);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setEmptyView(findViewById(R.id.list_empty));
        View more = findViewById(R.id.more_button);
        more.setVisibility(View.VISIBLE);
        more.setOnClickListener(v -> load(adapter.isEmpty() ? "0" : adapter.getItem(adapter.getCount() - 1).getId()));
    }

    public void setData(List<ScoopBean> scoops, boolean more) {
        if (!more) {
            adapter.clear();
        }
        adapter.addAll(scoops);
    }

    /** Even kinds are about the first page and stand in place of the list; odd ones are about more. */
    public void setError(int kind, String msg) {
        if (kind % 2 == 0) {
            adapter.clear();
            ((TextView) findViewById(R.id.list_empty)).setText(msg);
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
