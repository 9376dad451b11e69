/*
 * Feeds the inherited list screen: each load, the first here with "0" and later ones from the more
 * button, goes to getAttention, and the inherited setData and setError serve as the view
 * callbacks.
 */
package com.ixnevex.cloud.webtv.yunshang.user.scoop.attention;

import android.os.Bundle;

import com.ixnevex.cloud.webtv.yunshang.user.scoop.ScoopListActivity;

/**
 * The public scoops of the users that the logged-in user follows.
 */
public class ScoopMyAttentionActivity extends ScoopListActivity implements ScoopMyAttentionContract.ScoopMyAttentionView {
    private ScoopMyAttentionPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before load runs, because load goes through mPresenter.
        mPresenter = new ScoopMyAttentionPresenter(this);
        load("0");
    }

    @Override
    protected void load(String brokeId) {
        mPresenter.getAttention(brokeId);
    }
}
