/*
 * Drives the change-password screen in two steps. getCode asks the server to send a captcha to a
 * phone number, and goConfirm then submits the new password together with that captcha. Each
 * method builds an encrypted POST through DESedeUtil and passes the matching codeKey to its
 * callback. Each reports through its own pair of success and error callbacks on the view. Only the
 * view is kept as state, so the captcha has to come back from the user into goConfirm.
 */
package com.ixnevex.cloud.webtv.yunshang.user.newlogin.modifypwd;

import android.net.Uri;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.DeCodeGenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonUser;
import com.ixnevex.cloud.webtv.yunshang.utils.DESedeUtil;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.NetUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class NewModifyPresenterModel implements NewModifyContract.NewModifyPresenterModel {
    /**
     * getCode reports through getCodeSuccess/getCodeError and goConfirm through
     * modifySuccess/modifyError.
     */
    private NewModifyContract.NewModifyView view;

    public NewModifyPresenterModel(NewModifyContract.NewModifyView view) {
        this.view = view;
    }

    //获取验证码
    @Override
    public void getCode(String telphone) {
        if (NetUtil.isNetworkAvalible(AppContext.getApp())) {
            // Each call fetches its own url and codeKey map, so the key that encrypts a request is
            // the one handed to that request's callback.
            Map<String, String> map = DESedeUtil.encodeMapUrl("http://conf.appserver.example/App_Config/user/newGetCaptcha");
            // The body sends type=2 with the phone number; the register flow sends type=1 to the
            // same endpoint.
            OkHttpUtils
                    .postByte()
                    .url(map.get("url"))
                    .content(DESedeUtil.encryptMode(map.get("codeKey"), "siteId=31&type=2&telphone=" + telphone))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), map.get("codeKey")) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            view.getCodeError("网络繁忙，请稍后再试");
                        }

                        @Override
                        public void onResponse(BaseBean response, int id) {
                            // Any non-200 code yields one fixed failure message here rather than a
                            // LoginUtils lookup.
                            if (response.getCode() == 200) view.getCodeSuccess();
                            else view.getCodeError("获取验证码失败!");
                        }
                    });
        } else {
            // Without a connection no request is sent and the captcha error callback fires
            // directly.
            view.getCodeError("请检查网络...");
        }
    }

    //确定修改
    @Override
    public void goConfirm(String username, String password, String captcha) {
        if (NetUtil.isNetworkAvalible(AppContext.getApp())) {
            Map<String, String> map = DESedeUtil.encodeMapUrl("http://conf.appserver.example/App_Config/user/newChangePassword");
            // The password is percent-encoded before joining, so a password like "p&w" goes out as
            // "p%26w" and stays a single field.
            OkHttpUtils
                    .postByte()
                    .url(map.get("url"))
                    .content(DESedeUtil.encryptMode(map.get("codeKey"), "siteId=31&password=" + Uri.encode(password)  + "&username=" + username + "&captcha=" + captcha ))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .execute(new DeCodeGenericsCallback<JsonUser>(new JsonGenericsSerializator(), map.get("codeKey")) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            view.modifyError("网络繁忙，请稍后再试");
                        }

                        @Override
                        public void onResponse(JsonUser response, int id) {
                            // A 200 reply only triggers modifySuccess; unlike the login flows,
                            // nothing from the returned user data is stored.
                            if (response.getCode() == 200) {
                                view.modifySuccess();
                            }else {
                                // Rejections are mapped to text by LoginUtils.getMessage using the
                                // reply code.
                                view.modifyError(LoginUtils.getMessage(response.getCode()));
                            }
                        }
                    });
        } else {
            view.modifyError("请检查网络...");
        }
    }

}
