/*
 * Robolectric tests of the login paths, run against the server held by the ServerRule field. Each
 * test drives a screen through the rule's static helpers and waits until the asynchronous reply
 * has been handled. It then checks the latest toast, the "userName" config value and, in places,
 * the server's users and captchas. Successful password and captcha logins must finish the screen
 * and store the phone as the user name; every failure case must leave no user name.
 */
package com.ixnevex.cloud.webtv.yunshang.user;

import static com.ixnevex.cloud.webtv.yunshang.ServerRule.login;
import static com.ixnevex.cloud.webtv.yunshang.ServerRule.open;
import static com.ixnevex.cloud.webtv.yunshang.ServerRule.type;
import static com.ixnevex.cloud.webtv.yunshang.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.ServerRule;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.utils.DESedeUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void passwordLoginKeepsTheUser() throws Exception {
        Activity activity = login("13800000001", "123456");
        // The screen finishing marks the login reply as handled; reading userName before that
        // would race the network callback.
        waitFor(activity::isFinishing);
        assertEquals("13800000001", AppContext.getApp().getConValue("userName"));
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordOrNoNetworkShowsWhy() throws Exception {
        login("13800000001", "000000");
        waitFor(() -> "密码错误！".equals(ShadowToast.getTextOfLatestToast()));
        ConnectivityManager manager = (ConnectivityManager) AppContext.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadowed manager now reports no active network, so the next login, although its
        // password is right, can fail only for the network.
        shadowOf(manager).setActiveNetworkInfo(null);
        login("13800000001", "123456");
        // This is checked at once, without waitFor, so the screen must refuse before any request
        // is sent.
        assertEquals("请检查网络...", ShadowToast.getTextOfLatestToast());
        assertEquals(null, AppContext.getApp().getConValue("userName"));
    }

    /** Has the server issue a captcha for the phone, then completes the captcha login with it. */
    private Activity captchaLogin(String phone) throws IOException {
        // The map gives the request URL and the key that encrypts the form. execute() blocks until
        // the reply arrives, so the captcha is in rule.server.captchas before open() reads it.
        Map<String, String> url = DESedeUtil.encodeMapUrl("http://conf.appserver.example/App_Config/user/newGetCaptcha");
        String body = DESedeUtil.encryptMode(url.get("codeKey"), "siteId=31&type=3&telphone=" + phone);
        new OkHttpClient().newCall(new Request.Builder().url(url.get("url"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().close();
        // Extras are passed as name and value pairs, here the phone and its issued captcha.
        Activity activity = open("perfect", "telphone", phone, "captcha", rule.server.captchas.get(phone));
        type(activity, R.id.nickname_edit, "新朋友");
        activity.findViewById(R.id.login_button).performClick();
        return activity;
    }

    @Test
    public void captchaLoginCompletesForNewPhone() throws Exception {
        Activity activity = captchaLogin("13900000001");
        waitFor(activity::isFinishing);
        assertEquals("13900000001", AppContext.getApp().getConValue("userName"));
        assertEquals("新朋友", rule.server.state.getAsJsonObject("users").getAsJsonObject("13900000001").get("nickname").getAsString());
        // An empty map shows that the captcha login used up the captcha.
        assertTrue(rule.server.captchas.isEmpty());
    }

    @Test
    public void userGoneBeforeItsInfoIsNoLogin() throws Exception {
        Activity activity = captchaLogin("13900000005");
        // The server dropping the phone's captcha marks the login as answered. After 1000 tries of
        // 10 ms, about 10 s, the loop goes on without failing.
        for (int i = 0; i < 1000 && rule.server.captchas.containsKey("13900000005"); i++) {
            Thread.sleep(10);
        }
        synchronized (rule.server) { // the login is answered; its user info is asked for only now
            rule.server.state.getAsJsonObject("users").remove("13900000005");
        }
        waitFor(() -> "该用户不存在！".equals(ShadowToast.getTextOfLatestToast()));
        // When the user info is refused, the screen stays open.
        assertFalse(activity.isFinishing());
        assertNull(AppContext.getApp().getConValue("userName"));
    }
}
