/*
 * Sends the circle user-center requests (loading a user's page, paging more of their topics,
 * following, unfollowing, blocking, unblocking and checking whether chatting is allowed) and
 * reports each outcome to the presenter. Every method takes the same path: it stamps the current
 * time, builds a per-request key and URL from that one timestamp, encrypts a form-style body with
 * DESedeUtil under that key, and posts it through OkHttpUtils. The reply goes to a
 * DeCodeGenericsCallback built with the same key, whose onError or onResponse calls back into the
 * shared presenter. Apart from the presenter reference no state is kept between calls, so the code
 * itself needs no call order.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.usercenter;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.DeCodeGenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCircleHome;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCircleUCenter;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonShieldResult;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.ixnevex.cloud.webtv.yunshang.utils.DESedeUtil;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Each request is asynchronous, and the presenter hears about it only through the callback's
 * onError or onResponse, never through a return value.
 */
public class CircleUserModel implements CircleUserContract.CircleUserModel {

    /**
     * Set once in the constructor and used by every callback, so it must be non-null before any
     * request method runs.
     */
    private CircleUserPresenter mPresenter;

    public CircleUserModel(CircleUserPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void getCenterInfo(String username, String dstUserName, String lastTopicId) {
        // The pattern yields 17 digits (4 year, 2 each for month, day, hour, minute and second, 3
        // milliseconds). A new formatter is made per call, so no formatter is shared between
        // threads.
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        // Key and URL both depend on this one timestamp value, so they must be built from the same
        // variable: 2 + 17 + 5 gives a 24-character key, and the server receives the timestamp in
        // the URL query.
        String desKey = "Z5" + timestamp + "I2863";
        String url = "http://circle.example/api?timestamp=" + timestamp;
        String name = (String) AppContext.getApp().getConValue("userName");
        // The username sent comes from the app's stored userName value, and the cast assumes
        // getConValue returns a String for that entry. The values are concatenated without
        // escaping, so an & or = inside them changes how the body splits into fields.
        String content = "siteId=31&method=ucenter&username=" + name + "&dstUserName=" + dstUserName + "&lastTopicId=" + lastTopicId;
        // The encrypted body is posted with a JSON media type, and the callback is given the same
        // desKey so it can handle the reply under the key used for the request.
        OkHttpUtils.postByte().url(url).tag(ContextUtilts.getInstance().getmContext()).content(DESedeUtil.encryptMode(desKey, content)).mediaType(MediaType.parse("application/json;charset=utf-8")).build().execute(new DeCodeGenericsCallback<JsonCircleUCenter>(new JsonGenericsSerializator(), desKey) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mPresenter.getError(0, "网络异常，加载失败！");
            }

            @Override
            public void onResponse(JsonCircleUCenter response, int id) {
                // Only code 200 counts as success. Any other code, even one that parsed, is
                // reported as error type 1, and network failures above use type 0.
                if (response.getCode() == 200) {
                    mPresenter.getSuccess(response.getData());
                } else {
                    mPresenter.getError(1, "解析异常，加载失败！");
                }
            }
        });
    }

    @Override
    public void getMoreInfo(String username, String dstUserName, String lastTopicId) {
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        String desKey = "Z5" + timestamp + "I2863";
        String url = "http://circle.example/api?timestamp=" + timestamp;
        String name = (String) AppContext.getApp().getConValue("userName");
        // The body has the same fields as getCenterInfo and differs only in the method value,
        // which asks for further topics after lastTopicId.
        String content = "siteId=31&method=moreUserTopic&username=" + name + "&dstUserName=" + dstUserName + "&lastTopicId=" + lastTopicId;
        OkHttpUtils.postByte().url(url).tag(ContextUtilts.getInstance().getmContext()).content(DESedeUtil.encryptMode(desKey, content)).mediaType(MediaType.parse("application/json;charset=utf-8")).build().execute(new DeCodeGenericsCallback<JsonCircleHome>(new JsonGenericsSerializator(), desKey) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mPresenter.getError(2, "网络异常，获取失败！");
            }

            @Override
            public void onResponse(JsonCircleHome response, int id) {
                // Error type 2 covers both network and non-200 replies here, which keeps paging
                // failures apart from the types 0 and 1 of the first load.
                if (response.getCode() == 200) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        mPresenter.setMoreInfo(response.getData());
                    } else {
                        // A 200 reply with a null or empty list is turned into error type 3,
                        // marking the end of the list rather than a failure.
                        mPresenter.getError(3, "no more");
                    }
                } else {
                    mPresenter.getError(2, "解析异常，获取失败！");
                }
            }
        });
    }

    @Override
    public void doFollow(String dstUserName) {
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        String desKey = "Z5" + timestamp + "I2863";
        String url = "http://circle.example/api?timestamp=" + timestamp;
        String name = (String) AppContext.getApp().getConValue("userName");
        // The follow, block and shield requests spell the target field dstUsername, while the two
        // topic requests spell it dstUserName. Each spelling is kept exactly as written when
        // editing.
        String content = "siteId=31&method=follow&username=" + name + "&dstUsername=" + dstUserName;
        OkHttpUtils.postByte().url(url).tag(ContextUtilts.getInstance().getmContext()).content(DESedeUtil.encryptMode(desKey, content)).mediaType(MediaType.parse("application/json;charset=utf-8")).build().execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), desKey) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mPresenter.followError("网络异常，关注失败！");
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                if (response.getCode() == 200) {
                    // Success and failure of follow each go to their own presenter method, so the
                    // presenter need not tell them apart by a type number.
                    mPresenter.followSuccess("关注成功！");
                } else {
                    mPresenter.followError("解析异常，关注失败！");
                }
            }
        });
    }

    @Override
    public void undoFollow(String dstUserName) {
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        String desKey = "Z5" + timestamp + "I2863";
        String url = "http://circle.example/api?timestamp=" + timestamp;
        String name = (String) AppContext.getApp().getConValue("userName");
        // Same flow as doFollow with method=unfollow, reporting through the unFollow pair of
        // presenter methods.
        String content = "siteId=31&method=unfollow&username=" + name + "&dstUsername=" + dstUserName;
        OkHttpUtils.postByte().url(url).tag(ContextUtilts.getInstance().getmContext()).content(DESedeUtil.encryptMode(desKey, content)).mediaType(MediaType.parse("application/json;charset=utf-8")).build().execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), desKey) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mPresenter.unFollowError("网络异常，取关失败！");
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                if (response.getCode() == 200) {
                    mPresenter.unFollowSuccess("取关成功！");
                } else {
                    mPresenter.unFollowError("解析异常，取关失败！");
                }
            }
        });
    }

    @Override
    public void doBlock(String dstUserName) {
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        String desKey = "Z5" + timestamp + "I2863";
        String url = "http://circle.example/api?timestamp=" + timestamp;
        String name = (String) AppContext.getApp().getConValue("userName");
        // Same flow as doFollow with method=block. Both failure cases go to blockError and differ
        // only in their message.
        String content = "siteId=31&method=block&username=" + name + "&dstUsername=" + dstUserName;
        OkHttpUtils.postByte().url(url).tag(ContextUtilts.getInstance().getmContext()).content(DESedeUtil.encryptMode(desKey, content)).mediaType(MediaType.parse("application/json;charset=utf-8")).build().execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), desKey) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mPresenter.blockError("网络异常，屏蔽失败！");
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                if (response.getCode() == 200) {
                    mPresenter.blockSuccess("您已屏蔽该用户！");
                } else {
                    mPresenter.blockError("解析异常，屏蔽失败！");
                }
            }
        });
    }

    @Override
    public void undoBlock(String dstUserName) {
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        String desKey = "Z5" + timestamp + "I2863";
        String url = "http://circle.example/api?timestamp=" + timestamp;
        String name = (String) AppContext.getApp().getConValue("userName");
        // Same flow as doFollow with method=unblock. Success goes to the presenter's
        // unBlockSuceess, spelled as it stands.
        String content = "siteId=31&method=unblock&username=" + name + "&dstUsername=" + dstUserName;
        OkHttpUtils.postByte().url(url).tag(ContextUtilts.getInstance().getmContext()).content(DESedeUtil.encryptMode(desKey, content)).mediaType(MediaType.parse("application/json;charset=utf-8")).build().execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), desKey) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mPresenter.unBlockError("网络异常，取消失败！");
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                if (response.getCode() == 200) {
                    mPresenter.unBlockSuceess("解除屏蔽成功！");
                } else {
                    mPresenter.unBlockError("解析异常，取消失败！");
                }
            }
        });
    }

    @Override
    public void checkShield(String dstUserName) {

        String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        String desKey = "Z5" + timestamp + "I2863";
        String url = "http://circle.example/api?timestamp=" + timestamp;
        String name = (String) AppContext.getApp().getConValue("userName");
        // Asks the server with method=mailPermit whether the current user may message the target,
        // and reports through checkResult: 1 means allowed, 0 means not, and the text gives the
        // reason.
        String content = "siteId=31&method=mailPermit&username=" + name + "&dstUsername=" + dstUserName;
        OkHttpUtils.postByte().url(url).tag(ContextUtilts.getInstance().getmContext()).content(DESedeUtil.encryptMode(desKey, content)).mediaType(MediaType.parse("application/json;charset=utf-8")).build().execute(new DeCodeGenericsCallback<JsonShieldResult>(new JsonGenericsSerializator(), desKey) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mPresenter.checkResult(0, "网络异常，稍后再试！");
            }

            @Override
            public void onResponse(JsonShieldResult response, int id) {
                if (response.getCode() == 200) {
                    // The defriend flag is checked before the gag flag, so if both are set only
                    // the refusal message is shown. This assumes getData is non-null whenever the
                    // code is 200.
                    if (response.getData().isDefriend()) {
                        mPresenter.checkResult(0, "对不起，对方拒绝和你聊天！");
                    } else if (response.getData().isGag()) {
                        mPresenter.checkResult(0, "对不起，管理员禁言了你！");
                    } else {
                        mPresenter.checkResult(1,"success");
                    }
                } else {
                    // For a non-200 code, the message shown comes from LoginUtils.getCircleMessage
                    // for that code instead of a fixed text.
                    mPresenter.checkResult(0, LoginUtils.getCircleMessage(response.getCode()));
                }
            }
        });
    }
}
