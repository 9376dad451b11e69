/*
 * Feeds the inherited list screen with the user's own scoops: each load, including the more
 * button's, sends the page's scoop id together with the same isPrivate value to getMine.
 */
package com.ixnevex.cloud.webtv.yunshang.user.scoop.mine;

import android.os.Bundle;

import com.ixnevex.cloud.webtv.yunshang.user.scoop.ScoopListActivity;

/**
 * The logged-in user's own scoops, public or private by the extra isPrivate.
 */
public class ScoopMineActivity extends ScoopListActivity implements ScoopMineContract.ScoopMineView {
    private ScoopMinePresenter mPresenter;
    private String isPrivate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here and kept, so later pages ask with the same value; without the extra it is
        // "0".
        isPrivate = getIntent().hasExtra("isPrivate") ? getIntent().getStringExtra("isPrivate") : "0";
        mPresenter = new ScoopMinePresenter(this);
        // The presenter is created first because load goes through it.
        load("0");
    }

    @Override
    protected void load(String brokeId) {
        mPresenter.getMine(brokeId, isPrivate);
    }
}
