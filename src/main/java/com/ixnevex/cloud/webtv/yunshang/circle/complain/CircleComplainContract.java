/*
 * Roles of the complaint screen: the presenter combines the model's single request method with the
 * view's two result callbacks.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.complain;

public interface CircleComplainContract {
    interface ComplainView {
        void complainSuccess(String msg);

        void complainError(String msg);
    }

    interface ComplainPresenter extends ComplainModel, ComplainView {
    }

    interface ComplainModel {
        void doComplain(String objectId, String dstUsername, String complainType, String msg);
    }
}
