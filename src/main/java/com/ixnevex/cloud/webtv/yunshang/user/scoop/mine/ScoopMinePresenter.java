/*
 * Relays both ways without changes: getMine goes to the model with both arguments, and setData and
 * setError go to the view.
 */
package com.ixnevex.cloud.webtv.yunshang.user.scoop.mine;

import com.ixnevex.cloud.webtv.yunshang.entity.ScoopBean;

import java.util.List;

public class ScoopMinePresenter implements ScoopMineContract.ScoopMinePresenter {
    private final ScoopMineContract.ScoopMineView mView;
    private final ScoopMineModel mModel;

    public ScoopMinePresenter(ScoopMineContract.ScoopMineView view) {
        mView = view;
        // The model is handed this presenter, whose view methods forward to mView.
        mModel = new ScoopMineModel(this);
    }

    @Override
    public void getMine(String brokeId, String isPrivate) {
        mModel.getMine(brokeId, isPrivate);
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
