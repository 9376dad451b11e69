/*
 * Shows the items for the "sections" extra in one ListView, using a single presenter request from
 * onCreate, with results coming back through setDatas or setError.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.special;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.List;

/**
 * The sub-sections of a special section.
 */
public class SpecialListActivity extends Activity implements SpecialListContract.SpecialView {
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        list = findViewById(R.id.list);
        // Set before any adapter, so the empty view shows until items arrive and holds setError's
        // message.
        list.setEmptyView(findViewById(R.id.list_empty));
        // The presenter is not kept in a field here; a missing extra is passed on as null.
        new SpecialListPresenter(this).getDatas(getIntent().getStringExtra("sections"));
    }

    @Override
    public void setDatas(List<NewsBean> items) {
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
    }

    @Override
    public void setError(int kind, String msg) {
        ((TextView) findViewById(R.id.list_empty)).setText(msg);
    }
}
