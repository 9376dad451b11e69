/*
 * Backs the friends feed: it loads recommended friends and friend posts, follows or unfollows a
 * user and posts comments. Each action is one encrypted POST to the circle API, and its outcome
 * goes to FriendMomentPresenter. Every method follows one pattern: build a millisecond timestamp,
 * derive a key from it and encrypt a parameter string naming the site, method and username. The
 * reply is then handled in a callback given that same key. Follow and unfollow carry the caller's
 * ImageView and list position through untouched, so the presenter gets back the row the action
 * started from.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.fragment.friend;

import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.DeCodeGenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCircleComment;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCircleHome;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonRecFriends;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.ixnevex.cloud.webtv.yunshang.utils.DESedeUtil;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.MediaType;

public class FriendMomentModel implements FriendMomentContract.FriendModel {

    /**
     * Set once by the constructor; every callback reports through it.
     */
    private FriendMomentPresenter mPresenter;

    public FriendMomentModel(FriendMomentPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    //获取推荐好友
    @Override
    public void getRecFriends() {

        // The timestamp is 17 digits run together: year, month, day, hour, minute, second and
        // millisecond. It goes into both the URL query and the key, so the two stay matched for
        // this request.
        String durTime = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        // 请求密钥：固定前后缀加上时间戳
        final String KEY = "XX" + durTime + "XXXXX";
        String url = "http://societyapi.circle.example/api?timestamp=" + durTime;
        final String username = (String) AppContext.getApp().getConValue("userName");

        // The request is tagged with the shared context, like every request in this class.
        OkHttpUtils.postByte().url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(KEY, "siteId=31&method=newFriends&username=" + username))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build().execute(new DeCodeGenericsCallback<JsonRecFriends>(new JsonGenericsSerializator(), KEY) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mPresenter.setRecError();
            }

            @Override
            public void onResponse(JsonRecFriends response, int id) {
                if (response.getCode() == 200) {
                    // Every failure path ends in the same setRecError call with no message, so the
                    // presenter cannot tell them apart. That covers a network error, a non-200
                    // code and a null or empty list.
                    if (response.getData() != null && response.getData().size() > 0) {
                        mPresenter.setRecFriends(response.getData());
                    } else {
                        mPresenter.setRecError();
                    }
                } else {
                    mPresenter.setRecError();
                }
            }
        });
    }

    //获取好友动态
    @Override
    public void getContent(final String lastId) {
        // lastId "0" loads the first page of friend posts, and any other value pages on from that
        // post id.
        String durTime = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        final String KEY = "XX" + durTime + "XXXXX";
        String url = "http://societyapi.circle.example/api?timestamp=" + durTime;
        final String username = (String) AppContext.getApp().getConValue("userName");

        OkHttpUtils.postByte().url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(KEY, "siteId=31&method=friendTends&username=" + username + "&lastTopicId=" + lastId))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build().execute(new DeCodeGenericsCallback<JsonCircleHome>(new JsonGenericsSerializator(), KEY) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A cancelled call reports nothing, so cancelling, for example by the request tag,
                // quietly stops the load instead of showing an error.
                if (!call.isCanceled()) {
                    // Even codes mean the first page and odd codes mean later pages: 0/1 for
                    // network failure, 2/3 for no data, 4/5 for a server code.
                    if ("0".equals(lastId)) {
                        mPresenter.setError(0, "网络异常，加载失败！");
                    } else {
                        mPresenter.setError(1, "网络异常，获取失败！");
                    }
                }
            }

            @Override
            public void onResponse(JsonCircleHome response, int id) {
                if (response.getCode() == 200) {
                    // Null or empty data gives code 2 with a friends-specific message on the first
                    // page, or code 3 "no more" when paging.
                    if (response.getData() != null && response.getData().size() > 0) {
                        if ("0".equals(lastId)) {
                            // The flag is false for the first page and true for later pages.
                            mPresenter.setContent(response.getData(), false);
                        } else {
                            mPresenter.setContent(response.getData(), true);
                        }
                    } else {
                        if ("0".equals(lastId)) {
                            mPresenter.setError(2, "暂无好友动态！");
                        } else {
                            mPresenter.setError(3, "no more");
                        }
                    }
                } else {
                    if ("0".equals(lastId)) {
                        // Any code other than 200 is mapped to text by
                        // LoginUtils.getCircleMessage.
                        mPresenter.setError(4, LoginUtils.getCircleMessage(response.getCode()));
                    } else {
                        mPresenter.setError(5, LoginUtils.getCircleMessage(response.getCode()));
                    }
                }
            }
        });
    }

    //关注
    @Override
    public void doFollow(String dstUser, final ImageView imageView, final int position) {

        // The request sends only dstUser; imageView and position are kept for the presenter and
        // passed back on success or failure.
        String durTime = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        final String KEY = "XX" + durTime + "XXXXX";
        String url = "http://societyapi.circle.example/api?timestamp=" + durTime;
        final String username = (String) AppContext.getApp().getConValue("userName");

        OkHttpUtils.postByte().url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(KEY, "siteId=31&method=follow&username=" + username + "&dstUsername=" + dstUser))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build().execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), KEY) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Appending "" turns a null exception message into the text "null", so Log.e
                // always receives a string.
                Log.e("error_http", e.getMessage() + "");
                mPresenter.followError("网络异常，关注失败！", imageView);
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                // Only code 200 counts as a successful follow; any other code becomes a message
                // from getCircleMessage, sent with the same view.
                if (response.getCode() == 200) {
                    mPresenter.followSuccess(imageView, position);
                } else {
                    mPresenter.followError(LoginUtils.getCircleMessage(response.getCode()), imageView);
                }
            }
        });
    }

    //取消关注
    @Override
    public void undoFollow(String dstUser, final ImageView imageView, final int position) {
        // Mirrors doFollow with method=unfollow; success goes to unFollowSuccess with the same
        // view and position.
        String durTime = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        final String KEY = "XX" + durTime + "XXXXX";
        String url = "http://societyapi.circle.example/api?timestamp=" + durTime;
        final String username = (String) AppContext.getApp().getConValue("userName");

        OkHttpUtils.postByte().url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(KEY, "siteId=31&method=unfollow&username=" + username + "&dstUsername=" + dstUser))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build().execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), KEY) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mPresenter.unFollowError("网络异常，关注失败！", imageView);
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                // As in doFollow, only code 200 is success, and other codes are mapped by
                // getCircleMessage.
                if (response.getCode() == 200) {
                    mPresenter.unFollowSuccess(imageView, position);
                } else {
                    mPresenter.unFollowError(LoginUtils.getCircleMessage(response.getCode()), imageView);
                }
            }
        });
    }

    //评论
    @Override
    public void sendComment(String topicId, String content, final String dstUser) {
        // Sends the same parameters as the home-page comment request, with reply placed before
        // topicId.
        String durTime = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        final String KEY = "XX" + durTime + "XXXXX";
        String url = "http://societyapi.circle.example/api?timestamp=" + durTime;
        final String username = (String) AppContext.getApp().getConValue("userName");

        // Only content is passed through Uri.encode, so its & and = characters cannot break the
        // parameter string.
        OkHttpUtils.postByte().url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(KEY, "siteId=31&method=createPost&username=" + username + "&reply=" + dstUser + "&topicId=" + topicId + "&content=" + Uri.encode(content)))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build().execute(new DeCodeGenericsCallback<JsonCircleComment>(new JsonGenericsSerializator(), KEY) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mPresenter.commentError("网络异常，评论失败！");
            }

            @Override
            public void onResponse(JsonCircleComment response, int id) {
                if (response.getCode() == 200) {
                    // postId is read from the reply data. The type is 1 when the comment replies
                    // to dstUser and 0 when dstUser is empty or null.
                    if (StringUtils.isNotEmpty(dstUser)) {
                        mPresenter.commentSuccess(response.getData().getPostId(), "评论成功！", 1);
                    } else {
                        mPresenter.commentSuccess(response.getData().getPostId(), "评论成功！", 0);
                    }
                } else if (response.getCode() == 155) {
                    // Code 155 is the one code with a fixed message; every other non-200 code goes
                    // through getCircleMessage.
                    mPresenter.commentError("您已经被管理员限制言论！");
                } else {
                    mPresenter.commentError(LoginUtils.getCircleMessage(response.getCode()));
                }
            }
        });
    }

}
