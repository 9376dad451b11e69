/*
 * Defines the roles of the user page: the model's requests, the view's result callbacks, and a
 * presenter that extends both. getCenterInfo and getMoreInfo take the same three arguments: the
 * signed-in name, the target name and the last topic id. On the view side, getSuccess replaces the
 * whole page, setMoreInfo appends topics, and getError's kind picks inline or toast display.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.usercenter;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleTopic;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleUCenter;

import java.util.List;

public interface CircleUserContract {
    interface CircleUserView {
        void getSuccess(CircleUCenter center);

        void setMoreInfo(List<CircleTopic> topics);

        void getError(int kind, String msg);

        void followSuccess(String msg);

        void followError(String msg);

        void unFollowSuccess(String msg);

        void unFollowError(String msg);

        void blockSuccess(String msg);

        void blockError(String msg);

        /**
         * Spelled this way here and in every implementer; a rename must change all of them
         * together.
         */
        void unBlockSuceess(String msg);

        void unBlockError(String msg);

        void checkResult(int result, String msg);
    }

    interface CircleUserPresenter extends CircleUserModel, CircleUserView {
    }

    interface CircleUserModel {
        void getCenterInfo(String username, String dstUserName, String lastTopicId);

        void getMoreInfo(String username, String dstUserName, String lastTopicId);

        void doFollow(String dstUserName);

        void undoFollow(String dstUserName);

        void doBlock(String dstUserName);

        void undoBlock(String dstUserName);

        void checkShield(String dstUserName);
    }
}
