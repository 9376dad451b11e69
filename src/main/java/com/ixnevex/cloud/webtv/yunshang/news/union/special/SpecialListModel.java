/*
 * Loads one list of sections over HTTP GET and reports it to the presenter given in the
 * constructor. getDatas fires an asynchronous request whose callback parses the JSON into a
 * JsonUnion. It then calls setDatas on success, or setError with a kind code otherwise.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.special;

import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.ChannelConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonUnion;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class SpecialListModel implements SpecialListContract.SpecialModel {
    private SpecialListPresenter mPresenter;

    public SpecialListModel(SpecialListPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void getDatas(String sections) {
        // Same subSection request as the government detail middle block, but with type 0; the
        // result lands only in the presenter.
        OkHttpUtils.get()
                .url("http://conf.appserver.example/App_Config/news/subSection")
                .addParams("siteId", "31")
                .addParams("tagName", ChannelConfig.SITE_NAME)
                .addParams("type", "0")
                .addParams("setions", sections)
                .tag(ContextUtilts.getInstance().getmContext())//打标签
                .build()
                .execute(new GenericsCallback<JsonUnion>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A canceled call is ignored, so leaving the screen does not surface a
                        // network error.
                        if (!call.isCanceled())
                            mPresenter.setError(0, "网络异常，加载失败！");
                    }

                    @Override
                    public void onResponse(JsonUnion response, int id) {
                        // Error kinds are 0 network failure, 1 any code other than 200 or 202, and
                        // 2 no content. For example, a 202 or a 200 with a null list gives
                        // setError(2, ...), and a 404 gives setError(1, ...).
                        if (response.getCode() == 200) {
                            if (response.getData() != null && response.getData().size() > 0)
                                mPresenter.setDatas(response.getData());
                            else
                                mPresenter.setError(2, "暂无任何内容！");

                        } else if (response.getCode() == 202)
                            mPresenter.setError(2, "暂无任何内容！");
                        else
                            mPresenter.setError(1, "解析出错，加载失败！");
                    }
                });
    }
}
