/*
 * Fetches four blocks of a detail screen over HTTP GET and hands each result or failure to the
 * presenter given in the constructor. Each getter fires one asynchronous OkHttpUtils request. Its
 * callback parses the JSON into a typed response and then calls one presenter method, either with
 * the data or with an error. The four requests share only the presenter, so they can be made in
 * any order, and their results arrive independently of each other.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.government.detail;

import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.ChannelConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonMeetingRoom;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonNotGather;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonUnion;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonUnionRec;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class GovernmentDetailModel implements GovernmentDetailContract.GovernmentDetailModel {
    /**
     * Receives every callback result; it is set once by the constructor and used from inside the
     * anonymous callbacks.
     */
    private GovernmentDetailPresenter mPresenter;

    public GovernmentDetailModel(GovernmentDetailPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void getTop(String sections) {
        // Sends the sections value with the fixed site id and site name; tagging with the app
        // context lets OkHttpUtils cancel the request by that tag.
        OkHttpUtils.get()
                .url("http://conf.appserver.example/App_Config/app/sectionsTop")
                .addParams("siteId", "31")
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("sections", sections)
                .tag(ContextUtilts.getInstance().getmContext())//打标签
                .build()
                .execute(new GenericsCallback<JsonNotGather>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A canceled call is dropped quietly, so no error is shown for a request
                        // that was abandoned on purpose.
                        if (!call.isCanceled())
                            mPresenter.setTopError("网络异常，加载轮播失败！");

                    }

                    @Override
                    public void onResponse(JsonNotGather response, int id) {
                        // Only the data list is checked here, never a status code: a null list or
                        // one of size 0 both go to setTopError.
                        if (response.getData() != null && response.getData().size() > 0)
                            mPresenter.setTop(response.getData());
                        else
                            mPresenter.setTopError("error or no data!");
                    }
                });

    }

    @Override
    public void getMiddle(String sections) {
        // Same subSection request as SpecialListModel, but with type 1 instead of 0.
        OkHttpUtils.get()
                .url("http://conf.appserver.example/App_Config/news/subSection")
                .addParams("siteId", "31")
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("type", "1")
                .addParams("setions", sections)
                .tag(ContextUtilts.getInstance().getmContext())//打标签
                .build()
                .execute(new GenericsCallback<JsonUnion>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!call.isCanceled())
                            mPresenter.setError(0, "网络异常，加载失败！");
                    }

                    @Override
                    public void onResponse(JsonUnion response, int id) {
                        // Error kinds for this block are 0 for a network failure, 1 for any code
                        // other than 200 or 202, and 2 for no content. For example, a 202 gives
                        // kind 2, a 200 with an empty list also gives kind 2, and a 500 gives kind
                        // 1.
                        if (response.getCode() == 200) {
                            if (response.getData() != null && response.getData().size() > 0)
                                mPresenter.setMiddle(response.getData());
                            else
                                mPresenter.setError(2, "暂无任何内容！");

                        } else if (response.getCode() == 202)
                            mPresenter.setError(2, "暂无任何内容！");
                        else
                            mPresenter.setError(1, "解析出错，加载失败！");
                    }
                });
    }

    @Override
    public void getBottom(String catalogId) {
        // This request sends the key catalogID with a capital ID, while getMeetingRoom sends
        // catalogId.
        OkHttpUtils.get()
                .url("http://conf.appserver.example/App_Config/app/town")
                .addParams("siteId", "31")
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("catalogID", catalogId)
                .tag(ContextUtilts.getInstance().getmContext())//打标签
                .build()
                .execute(new GenericsCallback<JsonUnionRec>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (!call.isCanceled())
                            mPresenter.setBottomError(1, "网络异常，加载推荐内容失败！");
                    }

                    @Override
                    public void onResponse(JsonUnionRec response, int id) {
                        // Bottom errors separate 0, an empty or null list under code 200, from 1,
                        // any other code or a network failure.
                        if (response.getCode() == 200) {
                            if (response.getData() != null && response.getData().size() > 0) {
                                mPresenter.setBottom(response.getData());
                            } else {
                                mPresenter.setBottomError(0, "error or no data!");
                            }
                        } else {
                            mPresenter.setBottomError(1, "error or no data!");
                        }
                    }
                });

    }

    @Override
    public void getMeetingRoom(String catalogId) {
        // This request sends no tagName and sets no tag, so it cannot be canceled by the context
        // tag. Its onError also reports every failure, canceled or not.
        OkHttpUtils.get()
                .url("http://liveapi.appserver.example/metting/street")
                .addParams("siteId", "31")
                .addParams("catalogId", catalogId)
                .build()
                .execute(new GenericsCallback<JsonMeetingRoom>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mPresenter.getMeetingError();
                    }

                    @Override
                    public void onResponse(JsonMeetingRoom response, int id) {
                        // A 200 with a non-null list succeeds even when that list is empty; only a
                        // null list or another code goes to getMeetingError.
                        if (response.getCode() == 200 && response.getData() != null) {
                            mPresenter.getMeetingSuccess(response.getData());
                        } else {
                            mPresenter.getMeetingError();
                        }
                    }
                });
    }
}
