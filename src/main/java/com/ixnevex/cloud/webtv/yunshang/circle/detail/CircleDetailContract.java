/*
 * Defines the three roles of the topic detail screen: the model's requests, the view's result
 * callbacks, and a presenter that extends both, so it can take requests and answer with the same
 * calls the view receives. Error callbacks carry the server message. setError also carries a kind
 * that the view uses to choose a toast or inline text, and the view opens a private message only
 * when checkResult gives result 1.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.detail;

import com.ixnevex.cloud.webtv.yunshang.entity.CirclePost;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleTopic;

import java.util.List;

public interface CircleDetailContract {
    interface CircleDetailView {
        void setDetail(CircleTopic detail);

        void setComment(List<CirclePost> posts);

        void setError(int kind, String msg);

        void followSuccess(String msg);

        void followError(String msg);

        void doLoveSuccess();

        void doLoveError(String msg);

        void undoLoveSuccess();

        void undoLoveError(String msg);

        void commentSuccess(String msg, int kind);

        void commentError(String msg);

        void deleteSuccess();

        void deleteError(String msg);

        void deleteTopicSuccess();

        void deleteTopicError(String msg);

        void checkResult(int result, String msg);
    }

    interface CircleDetailPresenter extends CircleDetailModel, CircleDetailView {
    }

    interface CircleDetailModel {
        void getDetail(String topicId);

        void getComment(String topicId, String lastPostId);

        void doFollow(String dstUsername);

        void doLove(String topicId);

        void undoLove(String topicId);

        /**
         * dstUsername here is the reply target; the activity passes an empty string for a plain
         * comment.
         */
        void sendMessage(String topicId, String content, String dstUsername);

        void deleteComment(String postId);

        void deleteTopic(String topicId);

        void checkShield(String dstUsername);
    }
}
