/*
 * Defines the government detail roles: a view with eight result callbacks, a model with four
 * requests, and a presenter that must implement both.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.government.detail;

import com.ixnevex.cloud.webtv.yunshang.entity.MeetingRoomBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.List;

public interface GovernmentDetailContract {
    interface GovernmentDetailView {
        void setTop(List<NewsBean> items);

        void setTopError(String msg);

        void setMiddle(List<NewsBean> items);

        void setError(int kind, String msg);

        void setBottom(List<NewsBean> items);

        void setBottomError(int kind, String msg);

        void getMeetingSuccess(MeetingRoomBean room);

        void getMeetingError();
    }

    /**
     * Extending both halves lets one object take the view's requests and also receive results to
     * hand back to the view.
     */
    interface GovernmentDetailPresenter extends GovernmentDetailModel, GovernmentDetailView {
    }

    interface GovernmentDetailModel {
        void getTop(String sections);

        void getMiddle(String sections);

        void getBottom(String catalogId);

        void getMeetingRoom(String catalogId);
    }
}
