/*
 * Fills one screen from four separate requests: a title line and middle list keyed by the
 * "sections" extra, and a bottom list and meeting name keyed by "catalogId". Each result callback
 * touches only its own block, so one failing request leaves the other blocks as they are.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.government.detail;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.entity.MeetingRoomBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.List;

/**
 * A government page: carousel, sub-sections, recommended items and meeting room.
 */
public class GovernmentDetailActivity extends Activity implements GovernmentDetailContract.GovernmentDetailView {
    private ListView middleList;
    private ListView bottomList;
    private TextView meetingName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_government_detail);
        middleList = findViewById(R.id.middle_list);
        // Set before any adapter exists, so the empty view shows until setMiddle supplies items;
        // setError also writes its message here.
        middleList.setEmptyView(findViewById(R.id.middle_empty));
        bottomList = findViewById(R.id.bottom_list);
        meetingName = findViewById(R.id.meeting_name);
        String sections = getIntent().getStringExtra("sections");
        String catalogId = getIntent().getStringExtra("catalogId");
        // Views are bound first because the callbacks dereference these fields, even one delivered
        // during the calls below; a missing extra is passed on as null.
        GovernmentDetailPresenter presenter = new GovernmentDetailPresenter(this);
        presenter.getTop(sections);
        presenter.getMiddle(sections);
        presenter.getBottom(catalogId);
        presenter.getMeetingRoom(catalogId);
    }

    /**
     * Joins each item's toString with " | ", so items A and B read "A | B"; an empty list gives
     * blank text.
     */
    @Override
    public void setTop(List<NewsBean> items) {
        ((TextView) findViewById(R.id.top_titles)).setText(TextUtils.join(" | ", items));
    }

    @Override
    public void setTopError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setMiddle(List<NewsBean> items) {
        middleList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
    }

    /**
     * kind is not read; the message lands in the middle empty view, which is visible only while
     * that list has no items.
     */
    @Override
    public void setError(int kind, String msg) {
        ((TextView) findViewById(R.id.middle_empty)).setText(msg);
    }

    @Override
    public void setBottom(List<NewsBean> items) {
        bottomList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
    }

    /**
     * Hides the bottom list; neither kind nor msg is shown.
     */
    @Override
    public void setBottomError(int kind, String msg) {
        bottomList.setVisibility(View.GONE);
    }

    @Override
    public void getMeetingSuccess(MeetingRoomBean room) {
        meetingName.setText(room.getName());
    }

    @Override
    public void getMeetingError() {
        meetingName.setVisibility(View.GONE);
    }
}
