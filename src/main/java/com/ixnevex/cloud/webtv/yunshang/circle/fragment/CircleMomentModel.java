/*
 * Loads circle home-page posts and sends comments by posting an encrypted parameter string to the
 * circle API, then routes each reply to CircleMomentPresenter. Each request builds a fresh
 * millisecond timestamp and derives its key from it. It encrypts the parameters with that key and
 * hands the same key to the response callback. The model holds no state besides the presenter, so
 * results and failures reach the UI only through presenter calls made from the asynchronous
 * callbacks.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.fragment;

import android.net.Uri;

import com.ixnevex.cloud.webtv.yunshang.base.DeCodeGenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCircleComment;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCircleHome;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.ixnevex.cloud.webtv.yunshang.utils.DESedeUtil;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.MediaType;

public class CircleMomentModel implements CircleMomentContract.CircleMomentModel {

    /**
     * Set once by the constructor; every callback reports through it.
     */
    private CircleMomentPresenter mPresenter;

    public CircleMomentModel(CircleMomentPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    //圈子首页内容
    @Override
    public void getContent(String topicId, final String lastTopicId) {

        // lastTopicId "0" requests the first page, and any other value pages on from that topic.
        // The pattern yields 17 digits: four for the year, two each for month, day, hour, minute
        // and second, then three for milliseconds. The URL and the key both use this one value, so
        // they always share the same instant.
        String durTime = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        // 请求密钥：固定前后缀加上时间戳
        final String KEY = "XX" + durTime + "XXXXX";
        String url = "http://societyapi.circle.example/api?timestamp=" + durTime;
        final String username = (String) AppContext.getApp().getConValue("userName");

        // The whole parameter string is encrypted and sent as the body, and the callback is built
        // with the same KEY that encrypted it.
        OkHttpUtils.postByte().url(url)
                .content(DESedeUtil.encryptMode(KEY, "siteId=31&method=homePage&username=" + username + "&lastTopicId=" + lastTopicId))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build().execute(new DeCodeGenericsCallback<JsonCircleHome>(new JsonGenericsSerializator(), KEY) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Codes pair with the page: even codes (0, 2, 4) are for the first page where
                // lastTopicId is "0", and odd codes (1, 3, 5) are for later pages.
                if ("0".equals(lastTopicId)) {
                    mPresenter.setError(0, "网络异常，加载失败！");
                } else {
                    mPresenter.setError(1, "网络异常，获取失败！");
                }
            }

            @Override
            public void onResponse(JsonCircleHome response, int id) {
                // Only code 200 counts as success; any other code is turned into text by
                // LoginUtils.getCircleMessage and sent as code 4 or 5.
                if (response.getCode() == 200) {
                    // A null or empty list is treated as no content: code 2 on the first page,
                    // code 3 with "no more" when paging.
                    if (response.getData() != null && response.getData().size() > 0) {
                        if ("0".equals(lastTopicId)) {
                            // The flag is false for a first page and true when the posts follow
                            // lastTopicId.
                            mPresenter.setContent(response.getData(), false);
                        } else {
                            mPresenter.setContent(response.getData(), true);
                        }
                    } else {
                        if ("0".equals(lastTopicId)) {
                            mPresenter.setError(2, "暂无任何内容！");
                        } else {
                            mPresenter.setError(3, "no more");
                        }
                    }
                } else {
                    if ("0".equals(lastTopicId)) {
                        mPresenter.setError(4, LoginUtils.getCircleMessage(response.getCode()));
                    } else {
                        mPresenter.setError(5, LoginUtils.getCircleMessage(response.getCode()));
                    }
                }
            }
        });
    }

    //评论
    @Override
    public void sendComment(String topicId, String content, final String dstUser) {
        // Uses the same timestamp, key and URL scheme as getContent; the request is also tagged
        // with the shared context.
        String durTime = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        final String KEY = "XX" + durTime + "XXXXX";
        String url = "http://societyapi.circle.example/api?timestamp=" + durTime;
        final String username = (String) AppContext.getApp().getConValue("userName");

        // Only content goes through Uri.encode, so an & or = typed by the user stays inside the
        // content value and cannot split the parameter string.
        OkHttpUtils.postByte().url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(KEY, "siteId=31&method=createPost&username=" + username + "&topicId=" + topicId + "&content=" + Uri.encode(content) + "&reply=" + dstUser))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build().execute(new DeCodeGenericsCallback<JsonCircleComment>(new JsonGenericsSerializator(), KEY) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mPresenter.commentError("网络异常，评论失败！");
            }

            @Override
            public void onResponse(JsonCircleComment response, int id) {
                if (response.getCode() == 200) {
                    // A non-empty dstUser marks a reply, reported as type 1; a comment with no
                    // target is type 0.
                    if (StringUtils.isNotEmpty(dstUser)) {
                        mPresenter.commentSuccess(response.getData().getPostId(), "评论成功！", 1);
                    } else {
                        mPresenter.commentSuccess(response.getData().getPostId(), "评论成功！", 0);
                    }
                } else if (response.getCode() == 155) {
                    // Code 155 gets its own fixed message instead of the general lookup.
                    mPresenter.commentError("您已经被管理员限制言论！");
                } else {
                    mPresenter.commentError(LoginUtils.getCircleMessage(response.getCode()));
                }
            }
        });
    }
}
