/*
 * Defines the special list's view (setDatas, setError), its model (getDatas by sections) and a
 * presenter interface extending both.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.special;

import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.List;

public interface SpecialListContract {
    interface SpecialView {
        void setDatas(List<NewsBean> items);

        void setError(int kind, String msg);
    }

    interface SpecialPresenter extends SpecialModel, SpecialView {
    }

    interface SpecialModel {
        void getDatas(String sections);
    }
}
