/*
 * Loads one page of the scoops the signed-in user follows and turns each outcome into a single
 * presenter call. getAttention reads the user name from AppContext and sends a GET with brokeId
 * and siteId through OkHttpUtils; GenericsCallback parses the reply into a JsonScoopList. A
 * brokeId of "0" marks the first load and selects the even error types and a false data flag. Any
 * other brokeId is a follow-up load that uses the odd types, the "no more" marker and a true flag.
 */
package com.ixnevex.cloud.webtv.yunshang.user.scoop.attention;

import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonScoopList;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ScoopMyAttentionModel implements ScoopMyAttentionContract.ScoopMyAttentionModel {

    private ScoopMyAttentionPresenter mPresenter;

    public ScoopMyAttentionModel(ScoopMyAttentionPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void getAttention(final String brokeId) {
        // The user name comes from the app-wide config under the key "userName" and is cast to
        // String.
        String username = (String) AppContext.getApp().getConValue("userName");
        // The request is tagged with the context held by ContextUtilts, so calls made under that
        // tag can be cancelled as a group.
        OkHttpUtils.get()
                .url("http://livenewsapi.tvapp.example/broke/attentionList")
                .addParams("username", username)
                .addParams("brokeId", brokeId)
                .addParams("siteId", "31")
                .tag(ContextUtilts.getInstance().getmContext())
                .build()
                .execute(new GenericsCallback<JsonScoopList>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call reports nothing, so a load abandoned on purpose shows
                        // no error.
                        if (!call.isCanceled()) {
                            if ("0".equals(brokeId)) {
                                mPresenter.setError(0, "网络异常，加载失败！");
                            } else {
                                mPresenter.setError(1, "网络异常，加载失败！");
                            }
                        }
                    }

                    @Override
                    public void onResponse(JsonScoopList response, int id) {
                        if (response.getCode() == 200) {
                            // The data must be both non-null and non-empty to count as content. An
                            // empty list on a first load becomes type 2, and on a later load type
                            // 3 with "no more".
                            if (response.getData() != null && response.getData().size() > 0) {
                                if ("0".equals(brokeId)) {
                                    mPresenter.setData(response.getData(), false);
                                } else {
                                    mPresenter.setData(response.getData(), true);
                                }
                            } else {
                                if ("0".equals(brokeId)) {
                                    mPresenter.setError(2, "您还没有关注任何内容！");
                                } else {
                                    mPresenter.setError(3, "no more");
                                }
                            }
                        } else if (response.getCode() == 202) {
                            if ("0".equals(brokeId)) {
                                mPresenter.setError(2, "您还没有关注任何内容！");
                            } else {
                                mPresenter.setError(3, "no more");
                            }
                        } else {
                            // Any other code is a failed load, reported as type 4 on the first
                            // page and type 5 later.
                            if ("0".equals(brokeId)) {
                                mPresenter.setError(4, "解析出错，加载失败！");
                            } else {
                                mPresenter.setError(5, "解析出错，加载失败！");
                            }
                        }
                    }
                });
    }
}
