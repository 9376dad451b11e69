/*
 * Registers a new account by phone in two steps and then signs the user in. getCode asks the
 * server to send a captcha. goRegister submits username, password, nickname, captcha and code,
 * encrypted with a key fetched for that request. On a 200 reply it stores the returned token and
 * calls getUserInfo, whose profile goes to view.loginSuccess, so a successful registration ends
 * the same way as a login. Captcha-request failures go to getCodeError; registration and profile
 * failures go to loginError.
 */
package com.ixnevex.cloud.webtv.yunshang.user.newlogin.register;

import android.net.Uri;

import com.orhanobut.hawk.Hawk;
import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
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

public class NewRegisterPresenterModel implements NewRegisterContract.NewRegisterPresenterModel {
    /**
     * Receives captcha results through getCodeSuccess/getCodeError and registration and profile
     * results through loginSuccess/loginError.
     */
    private NewRegisterContract.NewRegisterView view;

    public NewRegisterPresenterModel(NewRegisterContract.NewRegisterView view) {
        this.view = view;
    }

    //获取验证码
    @Override
    public void getCode(String telphone) {
        // No request is sent without a connection; the captcha error callback fires at once.
        if (NetUtil.isNetworkAvalible(AppContext.getApp())) {
            // Each call gets its own url and codeKey map; the key encrypts this body and is passed
            // to this request's callback.
            Map<String, String> map = DESedeUtil.encodeMapUrl("http://conf.appserver.example/App_Config/user/newGetCaptcha");
            // Sends type=1 with the phone number, while the change-password flow sends type=2 to
            // the same endpoint.
            OkHttpUtils
                    .postByte()
                    .url(map.get("url"))
                    .content(DESedeUtil.encryptMode(map.get("codeKey"), "siteId=31&type=1&telphone=" + telphone))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), map.get("codeKey")) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            view.getCodeError("网络繁忙，请稍后再试");
                        }

                        @Override
                        public void onResponse(BaseBean response, int id) {
                            // Unlike the change-password captcha request, non-200 codes here are
                            // turned into text by LoginUtils.getMessage.
                            if (response.getCode() == 200) view.getCodeSuccess();
                            else view.getCodeError(LoginUtils.getMessage(response.getCode()));

                        }
                    });
        } else {
            view.getCodeError("请检查网络...");
        }
    }

    //注册
    @Override
    public void goRegister(String username, String password, String nickname, String captcha, String code) {
        if (NetUtil.isNetworkAvalible(AppContext.getApp())) {
            // Fetches a fresh url and codeKey for the registration endpoint, separate from the one
            // used for the captcha.
            Map<String, String> map = DESedeUtil.encodeMapUrl("http://conf.appserver.example/App_Config/user/newMobileRegister");
            // Password and nickname are percent-encoded, so a nickname like "Tom & Jerry" travels
            // as "Tom%20%26%20Jerry" and cannot break the field list.
            OkHttpUtils
                    .postByte()
                    .url(map.get("url"))
                    .content(DESedeUtil.encryptMode(map.get("codeKey"), "siteId=31&password=" + Uri.encode(password) + "&username=" + username + "&nickname=" + Uri.encode(nickname) + "&captcha=" + captcha + "&code=" + code))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .execute(new DeCodeGenericsCallback<JsonUser>(new JsonGenericsSerializator(), map.get("codeKey")) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Transport failures show a generic busy message through the login
                            // error callback.
                            view.loginError("网络繁忙，请稍后再试");
                        }

                        @Override
                        public void onResponse(JsonUser response, int id) {
                            if (response.getCode() == 200) {
                                // A successful registration returns a token like a login does; it
                                // is stored in the conf data map and in Hawk before the profile
                                // fetch begins.
                                AppContext.getApp().getConfData().put("loginToken", response.getData().getToken());
                                Hawk.put("token", response.getData().getToken());
                                // Looks up the profile with the username the server returned.
                                getUserInfo(response.getData().getUsername());
                            } else {
                                // A rejected registration maps its code to a message via
                                // LoginUtils.getMessage.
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
        // The network is checked again because this runs from the registration callback, later
        // than the first check.
        if (NetUtil.isNetworkAvalible(AppContext.getApp())) {
            // A plain GET with username and siteId as query parameters; no codeKey is used.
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
                                // Success is reported only after registration and profile fetch
                                // both returned 200.
                                view.loginSuccess(response.getData());
                            } else {
                                // If the profile lookup fails, the token stored above stays saved
                                // while the view shows the error.
                                view.loginError(LoginUtils.getMessage(response.getCode()));
                            }
                        }
                    });
        } else {
            view.loginError("请检查网络...");
        }
    }
}
