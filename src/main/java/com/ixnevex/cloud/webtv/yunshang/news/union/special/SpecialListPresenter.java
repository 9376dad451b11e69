/*
 * Forwards getDatas from the view to mModel, and passes both results from the model side to mView
 * unchanged.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.special;

import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.List;

public class SpecialListPresenter implements SpecialListContract.SpecialPresenter {
    private final SpecialListContract.SpecialView mView;
    private final SpecialListModel mModel;

    public SpecialListPresenter(SpecialListContract.SpecialView view) {
        mView = view;
        // mView is assigned before the model is built with this presenter, so it is set as soon as
        // the model holds the reference.
        mModel = new SpecialListModel(this);
    }

    @Override
    public void getDatas(String sections) {
        mModel.getDatas(sections);
    }

    @Override
    public void setDatas(List<NewsBean> items) {
        mView.setDatas(items);
    }

    @Override
    public void setError(int kind, String msg) {
        mView.setError(kind, msg);
    }
}
