/*
 * Signs a user in with username and password, then loads their profile before telling the view.
 * goLogin posts both fields in an encrypted body to the login endpoint. A 200 reply stores the
 * returned token and calls getUserInfo, whose result goes to view.loginSuccess. Any failure in
 * either step, including a missing network, ends in view.loginError, so the view handles the whole
 * sequence through one pair of callbacks.
 */
package com.ixnevex.cloud.webtv.yunshang.user.newlogin.normallogin;

import android.net.Uri;

import com.orhanobut.hawk.Hawk;
import com.ixnevex.cloud.webtv.yunshang.base.DeCodeGenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonUser;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonUserInfo;
import com.ixnevex.cloud.webtv.yunshang.utils.DESedeUtil;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.NetUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class NormalLoginPresenterModel implements NormalLoginContract.NormalLoginPresenterModel {
    /**
     * Receives the outcome of the login request and of the profile request chained after it.
     */
    private NormalLoginContract.NormalLoginView view;

    public NormalLoginPresenterModel(NormalLoginContract.NormalLoginView view) {
        this.view = view;
    }

    @Override
    public void goLogin(String username, String password) {
        // Checked before building the request; with no connection the view gets the check-network
        // message and nothing is sent.
        if (NetUtil.isNetworkAvalible(AppContext.getApp())) {
            Map<String, String> map = DESedeUtil.encodeMapUrl("http://conf.appserver.example/App_Config/user/newLogin");
            // Both username and password are percent-encoded, so "a b" becomes "a%20b" and an &
            // inside either field cannot start a new field. The body is encrypted with the codeKey
            // from encodeMapUrl, and the callback receives the same key.
            OkHttpUtils
                    .postByte()
                    .url(map.get("url"))
                    .content(DESedeUtil.encryptMode(map.get("codeKey"), "siteId=31&password=" + Uri.encode(password) + "&username=" + Uri.encode(username)))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .execute(new DeCodeGenericsCallback<JsonUser>(new JsonGenericsSerializator(), map.get("codeKey")) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Transport failures give a generic busy message, while server
                            // rejections below get code-specific text.
                            view.loginError("网络繁忙，请稍后再试");
                        }

                        @Override
                        public void onResponse(JsonUser response, int id) {
                            if (response.getCode() == 200) {
                                // The token is saved in the conf data map and in Hawk before the
                                // profile fetch, so it persists even if that fetch fails.
                                AppContext.getApp().getConfData().put("loginToken", response.getData().getToken());
                                Hawk.put("token", response.getData().getToken());
                                // Uses the username from the server reply rather than the one
                                // typed in.
                                getUserInfo(response.getData().getUsername());
                            } else {
                                view.loginError(LoginUtils.getMessage(response.getCode()));
                            }
                        }
                    });
        } else {
            view.loginError("请检查网络...");
        }
    }

    //获取个人用户信息
    private void getUserInfo(String username) {
        // The network check is repeated because this runs later, from inside the login callback.
        if (NetUtil.isNetworkAvalible(AppContext.getApp())) {
            // A plain GET with query parameters; no encryption or codeKey is involved.
            OkHttpUtils
                    .get()
                    .url("http://conf.appserver.example/App_Config/user/getUserInfo")
                    .addParams("username", username)
                    .addParams("siteId", "31")
                    .build()
                    .execute(new GenericsCallback<JsonUserInfo>(new JsonGenericsSerializator()) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            view.loginError("网络繁忙，请稍后再试");
                        }

                        @Override
                        public void onResponse(JsonUserInfo response, int id) {
                            if (response.getCode() == 200) {
                                // The only path to loginSuccess, after both requests have returned
                                // 200.
                                view.loginSuccess(response.getData());
                            } else {
                                view.loginError(LoginUtils.getMessage(response.getCode()));
                            }
                        }
                    });
        } else {
            view.loginError("请检查网络...");
        }
    }


}
