/*
 * Sends the captcha and registration requests off the calling thread and passes the decrypted
 * server replies to the presenter. Each public method starts a new thread, encrypts a query-style
 * parameter string with DESedeUtil under MyConfig.codeKey, posts it through OkHttp, and forwards
 * the raw reply bytes to the shared handler. The handler decrypts the bytes, checks the reply code
 * and calls the presenter. Message kinds 1 and 2 belong to getCode, and 3 and 4 belong to
 * goRegister, so these numbers must stay in step between the senders and handleMessage.
 */
package com.ixnevex.cloud.webtv.yunshang.user.register;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonUser;
import com.ixnevex.cloud.webtv.yunshang.utils.DESedeUtil;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterModel implements RegisterContract.RegisterModel {

    /**
     * The handler is created during construction, so it binds to the looper of the constructing
     * thread. Messages sent from the worker threads are handled there, which is how the presenter
     * callbacks leave the network threads.
     */
    private final Handler handler = new MyHandler(this);
    /**
     * This presenter receives every result; the handler reaches it through the model's weak
     * reference.
     */
    private RegisterPresenter mPresenter;

    public RegisterModel(RegisterPresenter presenter) {
        this.mPresenter = presenter;
    }


    @Override
    public void getCode(final String teleNum) {
        // 获取验证码需要同步联网
        new Thread() {
            @Override
            public void run() {
                String path = "http://conf.tvapp.example/App_Config/user/newGetCaptcha";
                // The plain path goes through DESedeUtil.encodeUrl, and the encoded result is what
                // the request is sent to.
                String url = DESedeUtil.encodeUrl(path);
                OkHttpClient okHttpClient = new OkHttpClient();
                // The body is the encrypted string of siteId, type and the phone number, labelled
                // with a JSON media type. teleNum is appended exactly as given.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), DESedeUtil.encryptMode(MyConfig.codeKey, "siteId=31&type=1&telphone=" + teleNum));
                Request request = new Request.Builder().url(url).post(requestBody).build();
                try {
                    Response response = okHttpClient.newCall(request).execute();
                    // The body is read before the status check. On a non-success status these
                    // bytes are dropped, and the thrown IOException falls into the catch below.
                    byte[] re = response.body().bytes();
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response);
                    }
                    // The reply bytes travel under the key "re", which handleMessage reads back.
                    Message m = new Message();
                    Bundle b = new Bundle();
                    b.putByteArray("re", re);
                    m.setData(b);
                    m.what = 1;
                    handler.sendMessage(m);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A transport failure and a non-success status both end here as an empty
                    // message 2, which the handler reports as error type 0.
                    handler.sendEmptyMessage(2);
                }
            }
        }.start();
    }

    @Override
    public void goRegister(String userName, String password, String nickName, String code, String recommend) {
        // 注册需要同步联网
        new Thread() {
            @Override
            public void run() {
                String path = "http://conf.tvapp.example/App_Config/user/newMobileRegister";
                String url = DESedeUtil.encodeUrl(path);
                OkHttpClient okHttpClient = new OkHttpClient();
                // The password and nickname are Uri-encoded so that characters such as & or =
                // cannot split the parameter string; for example, a nickname of a&b is sent as
                // a%26b. The username, captcha and recommend code are appended as given.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), DESedeUtil.encryptMode(MyConfig.codeKey, "siteId=31&password=" + Uri.encode(password) + "&username=" + userName + "&nickname=" + Uri.encode(nickName) + "&captcha=" + code + "&code=" + recommend));
                Request request = new Request.Builder().url(url).post(requestBody).build();
                try {
                    Response response = okHttpClient.newCall(request).execute();
                    byte[] re = response.body().bytes();
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response);
                    }
                    Message m = new Message();
                    Bundle b = new Bundle();
                    b.putByteArray("re", re);
                    m.setData(b);
                    m.what = 3;
                    handler.sendMessage(m);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Message 4 is shown as registration error type 0, which marks a network
                    // failure rather than a server rejection.
                    handler.sendEmptyMessage(4);
                }
            }
        }.start();
    }


    /**
     * The handler is static and holds the model only weakly, so messages still queued do not keep
     * the model and its presenter reachable.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<RegisterModel> mModel;

        public MyHandler(RegisterModel model) {
            mModel = new WeakReference<RegisterModel>(model);
        }

        @Override
        public void handleMessage(Message msg) {
            RegisterModel theModel = mModel.get();
            switch (msg.what) {
                case 1:
                    // For a captcha reply, code 200 means the code was sent. Any other code is
                    // turned into text by LoginUtils.getMessage and reported with type 1. A
                    // JSONException is only logged, and the presenter is not called.
                    String text = DESedeUtil.decryptMode(MyConfig.codeKey, msg.getData().getByteArray("re"));
                    try {
                        JSONObject jsonObject = new JSONObject(text);
                        int code = jsonObject.getInt("code");
                        if (code == 200) {
                            theModel.mPresenter.codeSuccess("验证码已发送，请耐心等待...");
                        } else {
                            String error = LoginUtils.getMessage(code);
                            theModel.mPresenter.codeError(1, error);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    theModel.mPresenter.codeError(0, "验证码获取失败！");
                    break;
                case 3:
                    String re = DESedeUtil.decryptMode(MyConfig.codeKey, msg.getData().getByteArray("re"));
                    // The decrypted registration reply is mapped onto JsonUser with Gson. On 200
                    // its data payload goes to registerSuccess; otherwise the code's message goes
                    // out as error type 1.
                    JsonUser jsonUser = new Gson().fromJson(re, JsonUser.class);
                    if (jsonUser.getCode() == 200) {
                        theModel.mPresenter.registerSuccess(jsonUser.getData());
                    } else {
                        theModel.mPresenter.registerError(1, LoginUtils.getMessage(jsonUser.getCode()));
                    }
                    break;
                case 4:
                    theModel.mPresenter.registerError(0, "注册失败！");
                    break;
            }
        }
    }
}
