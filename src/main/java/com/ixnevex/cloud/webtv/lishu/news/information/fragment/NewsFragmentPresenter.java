/*
 * Sits between the news view and NewsFragmentModel, creating the model itself so the model can
 * call back into it. Get methods forward requests to the model; set methods receive results and
 * decide which view method shows them, turning null or empty lists into an empty view or a
 * message.
 */
package com.ixnevex.cloud.webtv.lishu.news.information.fragment;

import com.ixnevex.cloud.webtv.lishu.entity.AdvHomeBean;
import com.ixnevex.cloud.webtv.lishu.entity.NewsBean;

import java.util.List;

public class NewsFragmentPresenter implements NewsFragmentContract.Presenter {
    private final NewsFragmentModel model;
    private final NewsFragmentContract.View view;

    NewsFragmentPresenter(NewsFragmentContract.View view) {
        this.view = view;
        // Passing this gives the model its way back; results arrive asynchronously through the set
        // methods.
        model = new NewsFragmentModel(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void setNewsData(List<NewsBean> newsList) {

        view.setNewsData(newsList);


    }

    @Override
    public void getNewsData(String siteId, String secId) {
        // Only the first load shows the loading state; refresh and load-more go straight to the
        // model.
        view.showPre();
        model.getNewsData(siteId, secId);
    }

    @Override
    public void setError(int status) {
        // Status 0 means no data and any other value means failure; the model sends 1 for network
        // errors.
        if (status == 0) {
            view.showEmityView();
        } else {
            view.showErrorView();
        }
    }

    @Override
    public void getRefreshData(String siteId, String secId) {
        model.getRefreshNews(siteId, secId);
    }

    @Override
    public void setRefreshData(List<NewsBean> newsList) {
        // A null list (server code not 200) and an empty list both show the empty view.
        if (newsList == null) {
            view.showEmityView();
        } else {
            if (newsList.size() == 0) {
                view.showEmityView();
            } else {
                view.setNewsData(newsList);
            }
        }
    }

    @Override
    public void getMoreData(String newsId, String secId) {
        model.getMoreNews(newsId, secId);
    }

    @Override
    public void setMoreData(List<NewsBean> newsList) {
        // Null or empty shows a no-more message and leaves the current list unchanged.
        if (newsList == null) {
            view.showMessage("没有更多了");
        } else {
            if (newsList.size() == 0) {
                view.showMessage("没有更多了");
            } else {
                view.setMoreData(newsList);
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        view.showMessage(msg);
    }

    @Override
    public void setHead(int headNum) {
        view.showHead(headNum);
    }

    @Override
    public void getHeadData(String catalogId) {
        model.getHeadData(catalogId);
    }

    @Override
    public void setAdvError() {
        view.setAdvError();
    }

    @Override
    public void setAdvSuccess(List<AdvHomeBean> beanList) {
        view.setAdvSuccess(beanList);
    }

    @Override
    public void getAdvData(String catalogId) {
        model.getAdvData(catalogId);
    }
}
