/*
 * Relays between the detail screen and its model: the four get calls go straight to mModel, and
 * the eight result callbacks go straight to mView. Nothing is filtered, cached or reordered on
 * either path, so each result reaches the view in the form this class receives it.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.government.detail;

import com.ixnevex.cloud.webtv.yunshang.entity.MeetingRoomBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.List;

public class GovernmentDetailPresenter implements GovernmentDetailContract.GovernmentDetailPresenter {
    /**
     * Target of every result callback; fixed at construction and never replaced.
     */
    private final GovernmentDetailContract.GovernmentDetailView mView;
    private final GovernmentDetailModel mModel;

    public GovernmentDetailPresenter(GovernmentDetailContract.GovernmentDetailView view) {
        mView = view;
        // The model receives this presenter, whose view-side methods forward to mView; mView is
        // assigned first so it is already set once the model holds that reference.
        mModel = new GovernmentDetailModel(this);
    }

    @Override
    public void getTop(String sections) {
        mModel.getTop(sections);
    }

    @Override
    public void getMiddle(String sections) {
        mModel.getMiddle(sections);
    }

    @Override
    public void getBottom(String catalogId) {
        mModel.getBottom(catalogId);
    }

    @Override
    public void getMeetingRoom(String catalogId) {
        mModel.getMeetingRoom(catalogId);
    }

    @Override
    public void setTop(List<NewsBean> items) {
        mView.setTop(items);
    }

    @Override
    public void setTopError(String msg) {
        mView.setTopError(msg);
    }

    @Override
    public void setMiddle(List<NewsBean> items) {
        mView.setMiddle(items);
    }

    @Override
    public void setError(int kind, String msg) {
        mView.setError(kind, msg);
    }

    @Override
    public void setBottom(List<NewsBean> items) {
        mView.setBottom(items);
    }

    @Override
    public void setBottomError(int kind, String msg) {
        mView.setBottomError(kind, msg);
    }

    @Override
    public void getMeetingSuccess(MeetingRoomBean room) {
        mView.getMeetingSuccess(room);
    }

    @Override
    public void getMeetingError() {
        mView.getMeetingError();
    }
}
