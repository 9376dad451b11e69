/*
 * Sits between the complaint screen and CircleComplainModel and holds no state of its own.
 * doComplain passes its arguments unchanged to the model, which is built with this presenter. The
 * success and error callbacks pass the message unchanged to the view.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.complain;

public class CircleComplainPresenter implements CircleComplainContract.ComplainPresenter {
    private final CircleComplainContract.ComplainView mView;
    private final CircleComplainModel mModel;

    public CircleComplainPresenter(CircleComplainContract.ComplainView view) {
        mView = view;
        mModel = new CircleComplainModel(this);
    }

    @Override
    public void doComplain(String objectId, String dstUsername, String complainType, String msg) {
        mModel.doComplain(objectId, dstUsername, complainType, msg);
    }

    @Override
    public void complainSuccess(String msg) {
        mView.complainSuccess(msg);
    }

    @Override
    public void complainError(String msg) {
        mView.complainError(msg);
    }
}
