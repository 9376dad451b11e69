/*
 * Relay between CircleUserActivity and CircleUserModel that holds no state. Each request method
 * passes its arguments unchanged to the model, and each result method passes them unchanged to the
 * view. The activity builds the presenter, and the presenter builds the model with itself, so
 * answers reach the screen through the view methods below.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.usercenter;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleTopic;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleUCenter;

import java.util.List;

public class CircleUserPresenter implements CircleUserContract.CircleUserPresenter {
    private final CircleUserContract.CircleUserView mView;
    private final CircleUserModel mModel;

    public CircleUserPresenter(CircleUserContract.CircleUserView view) {
        mView = view;
        // The model is built with this presenter rather than with the view.
        mModel = new CircleUserModel(this);
    }

    @Override
    public void getCenterInfo(String username, String dstUserName, String lastTopicId) {
        // The activity calls this once with "0" as lastTopicId.
        mModel.getCenterInfo(username, dstUserName, lastTopicId);
    }

    @Override
    public void getMoreInfo(String username, String dstUserName, String lastTopicId) {
        // Same arguments as getCenterInfo; the activity sends the last loaded topic id here, or
        // "0" when none is loaded.
        mModel.getMoreInfo(username, dstUserName, lastTopicId);
    }

    @Override
    public void doFollow(String dstUserName) {
        mModel.doFollow(dstUserName);
    }

    @Override
    public void undoFollow(String dstUserName) {
        mModel.undoFollow(dstUserName);
    }

    @Override
    public void doBlock(String dstUserName) {
        mModel.doBlock(dstUserName);
    }

    @Override
    public void undoBlock(String dstUserName) {
        mModel.undoBlock(dstUserName);
    }

    @Override
    public void checkShield(String dstUserName) {
        mModel.checkShield(dstUserName);
    }

    @Override
    public void getSuccess(CircleUCenter center) {
        // The activity treats this as a full load and clears its list first.
        mView.getSuccess(center);
    }

    @Override
    public void setMoreInfo(List<CircleTopic> topics) {
        // The activity appends these without clearing.
        mView.setMoreInfo(topics);
    }

    @Override
    public void getError(int kind, String msg) {
        // Kind passes unchanged; the activity shows kinds below 2 inline.
        mView.getError(kind, msg);
    }

    @Override
    public void followSuccess(String msg) {
        mView.followSuccess(msg);
    }

    @Override
    public void followError(String msg) {
        mView.followError(msg);
    }

    @Override
    public void unFollowSuccess(String msg) {
        mView.unFollowSuccess(msg);
    }

    @Override
    public void unFollowError(String msg) {
        mView.unFollowError(msg);
    }

    @Override
    public void blockSuccess(String msg) {
        mView.blockSuccess(msg);
    }

    @Override
    public void blockError(String msg) {
        mView.blockError(msg);
    }

    @Override
    public void unBlockSuceess(String msg) {
        mView.unBlockSuceess(msg);
    }

    @Override
    public void unBlockError(String msg) {
        mView.unBlockError(msg);
    }

    @Override
    public void checkResult(int result, String msg) {
        // Result passes unchanged; only 1 opens a message.
        mView.checkResult(result, msg);
    }
}
