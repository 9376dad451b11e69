/*
 * Relays both ways without changes: getAttention goes to the model, and setData and setError go to
 * the view.
 */
package com.ixnevex.cloud.webtv.yunshang.user.scoop.attention;

import com.ixnevex.cloud.webtv.yunshang.entity.ScoopBean;

import java.util.List;

public class ScoopMyAttentionPresenter implements ScoopMyAttentionContract.ScoopMyAttentionPresenter {
    private final ScoopMyAttentionContract.ScoopMyAttentionView mView;
    private final ScoopMyAttentionModel mModel;

    public ScoopMyAttentionPresenter(ScoopMyAttentionContract.ScoopMyAttentionView view) {
        mView = view;
        // The model is handed this presenter, so a more flag or error kind passed to it reaches
        // ScoopListActivity exactly as given.
        mModel = new ScoopMyAttentionModel(this);
    }

    @Override
    public void getAttention(String brokeId) {
        mModel.getAttention(brokeId);
    }

    @Override
    public void setData(List<ScoopBean> scoops, boolean more) {
        mView.setData(scoops, more);
    }

    @Override
    public void setError(int kind, String msg) {
        mView.setError(kind, msg);
    }
}
