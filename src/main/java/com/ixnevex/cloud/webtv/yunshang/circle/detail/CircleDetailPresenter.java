/*
 * Relay between CircleDetailActivity and CircleDetailModel that holds no state of its own. Each
 * request method passes its arguments unchanged to the model, and each result method passes its
 * arguments unchanged to the view. The view creates the presenter, and the presenter creates the
 * model, handing it this presenter rather than the view.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.detail;

import com.ixnevex.cloud.webtv.yunshang.entity.CirclePost;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleTopic;

import java.util.List;

public class CircleDetailPresenter implements CircleDetailContract.CircleDetailPresenter {
    private final CircleDetailContract.CircleDetailView mView;
    private final CircleDetailModel mModel;

    public CircleDetailPresenter(CircleDetailContract.CircleDetailView view) {
        mView = view;
        // The model is built with this presenter rather than with the view, so results reach the
        // activity only through the relay methods below.
        mModel = new CircleDetailModel(this);
    }

    @Override
    public void getDetail(String topicId) {
        // The topic id comes from the intent unchecked, so a missing extra reaches the model as
        // null.
        mModel.getDetail(topicId);
    }

    @Override
    public void getComment(String topicId, String lastPostId) {
        // lastPostId "0" asks for the first page; the activity decides whether to replace or
        // append from its own flag, not here.
        mModel.getComment(topicId, lastPostId);
    }

    @Override
    public void doFollow(String dstUsername) {
        mModel.doFollow(dstUsername);
    }

    @Override
    public void doLove(String topicId) {
        mModel.doLove(topicId);
    }

    @Override
    public void undoLove(String topicId) {
        mModel.undoLove(topicId);
    }

    @Override
    public void sendMessage(String topicId, String content, String dstUsername) {
        // dstUsername is the reply target; it is empty for a plain comment.
        mModel.sendMessage(topicId, content, dstUsername);
    }

    @Override
    public void deleteComment(String postId) {
        mModel.deleteComment(postId);
    }

    @Override
    public void deleteTopic(String topicId) {
        mModel.deleteTopic(topicId);
    }

    @Override
    public void checkShield(String dstUsername) {
        mModel.checkShield(dstUsername);
    }

    @Override
    public void setDetail(CircleTopic detail) {
        // Results pass on as received; choices such as replacing the first page happen in the
        // view.
        mView.setDetail(detail);
    }

    @Override
    public void setComment(List<CirclePost> posts) {
        mView.setComment(posts);
    }

    @Override
    public void setError(int kind, String msg) {
        // Kind passes unchanged; the activity shows kind 2 as a toast and every other kind inline.
        mView.setError(kind, msg);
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
    public void doLoveSuccess() {
        mView.doLoveSuccess();
    }

    @Override
    public void doLoveError(String msg) {
        mView.doLoveError(msg);
    }

    @Override
    public void undoLoveSuccess() {
        mView.undoLoveSuccess();
    }

    @Override
    public void undoLoveError(String msg) {
        mView.undoLoveError(msg);
    }

    @Override
    public void commentSuccess(String msg, int kind) {
        // Kind passes along even though the detail view does not use it.
        mView.commentSuccess(msg, kind);
    }

    @Override
    public void commentError(String msg) {
        mView.commentError(msg);
    }

    @Override
    public void deleteSuccess() {
        mView.deleteSuccess();
    }

    @Override
    public void deleteError(String msg) {
        mView.deleteError(msg);
    }

    @Override
    public void deleteTopicSuccess() {
        mView.deleteTopicSuccess();
    }

    @Override
    public void deleteTopicError(String msg) {
        mView.deleteTopicError(msg);
    }

    @Override
    public void checkResult(int result, String msg) {
        // Result passes unchanged; the activity opens a message only when it is 1.
        mView.checkResult(result, msg);
    }
}
