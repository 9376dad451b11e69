/*
 * Performs the network actions of the topic detail screen: loading the topic and pages of its
 * comments, following a user, liking and unliking, posting and deleting comments, deleting the
 * topic, and checking whether the user may message someone. Each method repeats one pipeline: a
 * millisecond timestamp yields a per-request key and the URL query, a query string naming the
 * server method and the current userName is encrypted with that key and posted, and the decoded
 * reply's code picks a success or error callback on the shared presenter. Calls run independently
 * and asynchronously, so replies can reach the presenter in any order.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.detail;

import android.net.Uri;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.DeCodeGenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCircleDetail;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCirclePost;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonShieldResult;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.ixnevex.cloud.webtv.yunshang.utils.DESedeUtil;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.MediaType;

public class CircleDetailModel implements CircleDetailContract.CircleDetailModel {

    /**
     * Receives every result; set once in the constructor and used only inside the response
     * callbacks.
     */
    private CircleDetailPresenter mPresenter;

    public CircleDetailModel(CircleDetailPresenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Loads one topic and tags failures by kind for the presenter: 0 for a transport failure that
     * was not a cancellation, 1 for a reply whose code is not 200.
     */
    @Override
    public void getDetail(String topicId) {
        // The timestamp has millisecond precision, so two calls in the same millisecond would
        // share a key and URL.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        // per-request DESede key, also used to decode the response
        String skey = "<KEY_PREFIX>" + timeStamp + "<KEY_SUFFIX>";
        String url = "http://societyapi.example/api?timestamp=" + timeStamp;
        // getConValue returns an Object that is cast to String; this name identifies the current
        // user in every request this class sends.
        String userName = (String) AppContext.getApp().getConValue("userName");
        String content = "siteId=31&method=topicInfo&username=" + userName + "&topicId=" + topicId;
        // The plaintext is key=value pairs joined by &, and only its encrypted form leaves the
        // device.
        String jsonData = DESedeUtil.encryptMode(skey, content);
        // Tagging with the shared context lets the request be looked up or cancelled together with
        // other requests under that tag.
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(jsonData)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<JsonCircleDetail>(new JsonGenericsSerializator(), skey) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Cancelled calls are ignored here, so leaving the screen does not produce
                        // a spurious network error.
                        if (!call.isCanceled()) {
                            mPresenter.setError(0, "网络异常，解析失败！");
                        }
                    }

                    @Override
                    public void onResponse(JsonCircleDetail response, int id) {
                        if (response.getCode() == 200) {
                            // Only the data part of the reply is handed on; the code has already
                            // been checked.
                            mPresenter.setDetail(response.getData());
                        } else {
                            mPresenter.setError(1, LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }

    /**
     * Fetches the comments that follow lastPostId; transport failures, cancelled ones included,
     * and non-200 codes all report kind 2, which keeps comment failures apart from detail failures
     * 0 and 1.
     */
    @Override
    public void getComment(String topicId, String lastPostId) {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        String skey = "<KEY_PREFIX>" + timeStamp + "<KEY_SUFFIX>";
        String url = "http://societyapi.example/api?timestamp=" + timeStamp;
        String userName = (String) AppContext.getApp().getConValue("userName");
        // lastPostId acts as the paging cursor and is appended unencoded, exactly as the caller
        // passes it.
        String content = "siteId=31&method=getPostInfo&username=" + userName + "&topicId=" + topicId + "&lastPostId=" + lastPostId;
        String jsonData = DESedeUtil.encryptMode(skey, content);
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(jsonData)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<JsonCirclePost>(new JsonGenericsSerializator(), skey) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mPresenter.setError(2, "网络异常，加载失败！");
                    }

                    @Override
                    public void onResponse(JsonCirclePost response, int id) {
                        if (response.getCode() == 200) {
                            mPresenter.setComment(response.getData());
                        } else {
                            mPresenter.setError(2, LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }

    /**
     * Follows dstUsername on behalf of the current user; on success followSuccess gets a fixed
     * message, otherwise followError gets either the network text or the looked-up message for the
     * code.
     */
    @Override
    public void doFollow(String dstUsername) {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        String skey = "<KEY_PREFIX>" + timeStamp + "<KEY_SUFFIX>";
        String url = "http://societyapi.example/api?timestamp=" + timeStamp;
        String userName = (String) AppContext.getApp().getConValue("userName");
        String content = "siteId=31&method=follow&username=" + userName + "&dstUsername=" + dstUsername;
        String jsonData = DESedeUtil.encryptMode(skey, content);
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(jsonData)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), skey) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mPresenter.followError("网络异常，关注失败！");
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (response.getCode() == 200) {
                            mPresenter.followSuccess("关注成功！");
                        } else {
                            mPresenter.followError(LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }

    /**
     * Likes a topic; doLoveSuccess takes no argument, so the presenter decides how to reflect the
     * like.
     */
    @Override
    public void doLove(String topicId) {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        String skey = "<KEY_PREFIX>" + timeStamp + "<KEY_SUFFIX>";
        String url = "http://societyapi.example/api?timestamp=" + timeStamp;
        String userName = (String) AppContext.getApp().getConValue("userName");
        String content = "siteId=31&method=loveTopic&username=" + userName + "&topicId=" + topicId;
        String jsonData = DESedeUtil.encryptMode(skey, content);
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(jsonData)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), skey) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mPresenter.doLoveError("网络异常，点赞失败！");
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (response.getCode() == 200) {
                            mPresenter.doLoveSuccess();
                        } else {
                            mPresenter.doLoveError(LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }

    /**
     * Reverses doLove for the same topic, sending the server method name cancleLove exactly as
     * spelled; results go to undoLoveSuccess or undoLoveError.
     */
    @Override
    public void undoLove(String topicId) {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        String skey = "<KEY_PREFIX>" + timeStamp + "<KEY_SUFFIX>";
        String url = "http://societyapi.example/api?timestamp=" + timeStamp;
        String userName = (String) AppContext.getApp().getConValue("userName");
        String content = "siteId=31&method=cancleLove&username=" + userName + "&topicId=" + topicId;
        String jsonData = DESedeUtil.encryptMode(skey, content);
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(jsonData)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), skey) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mPresenter.undoLoveError("网络异常，取消失败！");
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (response.getCode() == 200) {
                            mPresenter.undoLoveSuccess();
                        } else {
                            mPresenter.undoLoveError(LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }

    /**
     * Posts a comment on a topic; dstUsername fills the reply field and decides whether the
     * comment counts as a reply.
     */
    @Override
    public void sendMessage(String topicId, String content, String dstUsername) {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        String skey = "<KEY_PREFIX>" + timeStamp + "<KEY_SUFFIX>";
        String url = "http://societyapi.example/api?timestamp=" + timeStamp;
        String userName = (String) AppContext.getApp().getConValue("userName");
        // The comment text is percent-encoded so an & or = in it cannot break the pairs; topicId
        // and dstUsername are appended as given.
        String msg = "siteId=31&method=createPost&username=" + userName +
                "&topicId=" + topicId +
                "&content=" + Uri.encode(content) +
                "&reply=" + dstUsername;
        String jsonData = DESedeUtil.encryptMode(skey, msg);
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(jsonData)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), skey) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mPresenter.commentError("网络异常，评论失败！");
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (response.getCode() == 200) {
                            // The second argument tells the presenter which kind was posted: 1
                            // when dstUsername is non-empty, a reply to someone, and 0 for a
                            // top-level comment, so dstUsername "" gives 0.
                            if (StringUtils.isNotEmpty(dstUsername)) {
                                mPresenter.commentSuccess("评论成功！", 1);
                            } else {
                                mPresenter.commentSuccess("评论成功！", 0);
                            }
                        } else if (response.getCode() == 155) {
                            mPresenter.commentError("您已经被管理员限制言论！");
                        } else {
                            mPresenter.commentError(LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }

    /**
     * Deletes one comment by postId; every non-200 reply yields the same fixed message telling the
     * user the comment may already be gone, with no lookup by code.
     */
    @Override
    public void deleteComment(String postId) {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        String skey = "<KEY_PREFIX>" + timeStamp + "<KEY_SUFFIX>";
        String url = "http://societyapi.example/api?timestamp=" + timeStamp;
        String userName = (String) AppContext.getApp().getConValue("userName");
        String msg = "siteId=31&method=deletePost&username=" + userName +
                "&postId=" + postId;
        String jsonData = DESedeUtil.encryptMode(skey, msg);
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(jsonData)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), skey) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mPresenter.deleteError("网络异常，删除失败！");
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (response.getCode() == 200) {
                            mPresenter.deleteSuccess();
                        } else {
                            mPresenter.deleteError("评论或已删除，请刷新后重试！");
                        }
                    }
                });
    }

    /**
     * Deletes a whole topic; as with deleteComment, any non-200 code maps to one fixed message
     * instead of a lookup by code.
     */
    @Override
    public void deleteTopic(String topicId) {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        String skey = "<KEY_PREFIX>" + timeStamp + "<KEY_SUFFIX>";
        String url = "http://societyapi.example/api?timestamp=" + timeStamp;
        String userName = (String) AppContext.getApp().getConValue("userName");
        String msg = "siteId=31&method=deleteTopic&username=" + userName +
                "&topicId=" + topicId;
        String jsonData = DESedeUtil.encryptMode(skey, msg);
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(jsonData)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), skey) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mPresenter.deleteTopicError("网络异常，删除失败！");
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (response.getCode() == 200) {
                            mPresenter.deleteTopicSuccess();
                        } else {
                            mPresenter.deleteTopicError("该主题或已删除，删除失败！");
                        }
                    }
                });
    }

    /**
     * Asks whether the current user may start a chat with dstUsername; checkResult gets 1 with
     * "success" only when the call returns 200 and neither refusal flag is set, and 0 with a
     * reason otherwise.
     */
    @Override
    public void checkShield(String dstUsername) {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        String skey = "<KEY_PREFIX>" + timeStamp + "<KEY_SUFFIX>";
        String url = "http://societyapi.example/api?timestamp=" + timeStamp;
        String userName = (String) AppContext.getApp().getConValue("userName");
        String content = "siteId=31&method=mailPermit&username=" + userName + "&dstUsername=" + dstUsername;
        String jsonData = DESedeUtil.encryptMode(skey, content);
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(jsonData)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<JsonShieldResult>(new JsonGenericsSerializator(), skey) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mPresenter.checkResult(0, "网络异常，稍后再试！");
                    }

                    @Override
                    public void onResponse(JsonShieldResult response, int id) {
                        if (response.getCode() == 200) {
                            // The defriend flag is tested before the gag flag, so when both are
                            // set the message shown is the other user's refusal.
                            if (response.getData().isDefriend()) {
                                mPresenter.checkResult(0, "对不起，对方拒绝和你聊天！");
                            } else if (response.getData().isGag()) {
                                mPresenter.checkResult(0, "对不起，管理员禁言了你！");
                            } else {
                                mPresenter.checkResult(1, "success");
                            }
                        } else {
                            // A non-200 code also reports 0, with the text from
                            // LoginUtils.getCircleMessage, so callers only need to test for 1.
                            mPresenter.checkResult(0, LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }
}
