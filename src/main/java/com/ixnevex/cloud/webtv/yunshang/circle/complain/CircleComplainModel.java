/*
 * Sends a report against a circle object to the society API and passes the outcome to the
 * presenter that created this model. doComplain takes a millisecond timestamp, builds a one-off
 * key from it, encrypts a form-style query string with that key, and posts the ciphertext. The
 * decoded reply's code then chooses complainSuccess or complainError.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.complain;

import android.net.Uri;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.DeCodeGenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.ixnevex.cloud.webtv.yunshang.utils.DESedeUtil;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.MediaType;

public class CircleComplainModel implements CircleComplainContract.ComplainModel {

    /**
     * Set once in the constructor and read only from the asynchronous callbacks, which run after
     * doComplain has returned.
     */
    private CircleComplainPresenter mPresenter;

    public CircleComplainModel(CircleComplainPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void doComplain(String objectId, String dstUsername, String complainType, String msg) {
        // Seventeen digits running from year down to milliseconds; the same value goes into both
        // the key and the URL query.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        // per-request DESede key, also used to decode the response
        String skey = "<KEY_PREFIX>" + timeStamp + "<KEY_SUFFIX>";
        String url = "http://societyapi.example/api?timestamp=" + timeStamp;
        String userName = (String) AppContext.getApp().getConValue("userName");
        // Only the free-text message is percent-encoded, so an & or = typed by the user stays
        // inside the content value instead of splitting the pairs.
        String content = "siteId=31&method=report&username=" + userName +
                "&objectId=" + objectId +
                "&type=" + complainType +
                "&content=" + Uri.encode(msg) +
                "&dstUsername=" + dstUsername;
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
                        // A cancelled call is silent, so requests dropped by cancelling their tag
                        // show no error message.
                        if (!call.isCanceled()) {
                            mPresenter.complainError("网络异常，请稍后再试！");
                        }
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // Any other code is turned into text by LoginUtils.getCircleMessage before
                        // it reaches the presenter.
                        if (response.getCode() == 200) {
                            mPresenter.complainSuccess("举报成功！");
                        } else {
                            mPresenter.complainError(LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }
}
