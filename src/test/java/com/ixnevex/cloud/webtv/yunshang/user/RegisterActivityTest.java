/*
 * Robolectric tests of the registration and password-change screens against the rule's server.
 * register opens a route and asks for a captcha for the phone. It waits until the server's
 * captchas map holds one, then fills in the password, nickname and captcha and submits. The tests
 * check the stored user name and the nickname or password kept on the server. They also check the
 * toasts that refuse a wrong captcha, an already registered phone and the old password after a
 * change.
 */
package com.ixnevex.cloud.webtv.yunshang.user;

import static com.ixnevex.cloud.webtv.yunshang.ServerRule.login;
import static com.ixnevex.cloud.webtv.yunshang.ServerRule.open;
import static com.ixnevex.cloud.webtv.yunshang.ServerRule.type;
import static com.ixnevex.cloud.webtv.yunshang.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.ServerRule;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * JUnit makes a new rule for each test method along with the test instance.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /** Asks for a captcha on the route's screen, then registers with the given or the printed one. */
    private Activity register(String route, String phone, String captcha) throws InterruptedException {
        Activity activity = open(route);
        type(activity, R.id.phone_edit, phone);
        activity.findViewById(R.id.get_code_button).performClick();
        // The captcha is read from the map a few lines below. Without this wait, get() could
        // return null before the server has issued it.
        waitFor(() -> rule.server.captchas.containsKey(phone));
        type(activity, R.id.password_edit, "abc123");
        type(activity, R.id.nickname_edit, "阿新");
        // A null argument means the issued captcha is used; a non-null one replaces it, as the
        // wrong-captcha test needs.
        type(activity, R.id.captcha_edit, captcha != null ? captcha : rule.server.captchas.get(phone));
        activity.findViewById(R.id.register_button).performClick();
        return activity;
    }

    @Test
    public void newRegisterLogsTheUserIn() throws Exception {
        Activity activity = register("newregister", "13900000002", null);
        waitFor(activity::isFinishing);
        assertEquals("13900000002", AppContext.getApp().getConValue("userName"));
        assertEquals("阿新", rule.server.state.getAsJsonObject("users").getAsJsonObject("13900000002").get("nickname").getAsString());
    }

    @Test
    public void wrongCaptchaIsRefused() throws Exception {
        // This value is passed in place of the issued captcha, so the server must refuse the
        // registration.
        register("newregister", "13900000003", "000000x");
        waitFor(() -> "验证码错误！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, AppContext.getApp().getConValue("userName"));
    }

    @Test
    public void olderRegisterLogsTheUserInAndRefusesRegisteredPhone() throws Exception {
        Activity activity = register("register", "13900000004", null);
        waitFor(activity::isFinishing);
        assertEquals("13900000004", AppContext.getApp().getConValue("userName"));

        // 13800000001 is the phone whose password login succeeds in the login tests, so it is
        // already registered. The refusal comes on the captcha request itself.
        Activity again = open("register");
        type(again, R.id.phone_edit, "13800000001");
        again.findViewById(R.id.get_code_button).performClick();
        waitFor(() -> "该手机号已注册！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void changedPasswordLogsInAndOldOneDoesNot() throws Exception {
        Activity activity = open("newmodify");
        type(activity, R.id.phone_edit, "13800000001");
        activity.findViewById(R.id.get_code_button).performClick();
        waitFor(() -> rule.server.captchas.containsKey("13800000001"));
        // An unencoded & would split a form field, so finding "new&pass" stored whole shows that
        // the screen encodes it.
        type(activity, R.id.password_edit, "new&pass");
        type(activity, R.id.captcha_edit, rule.server.captchas.get("13800000001"));
        activity.findViewById(R.id.confirm_button).performClick();
        waitFor(activity::isFinishing);
        assertEquals("new&pass", rule.server.state.getAsJsonObject("users").getAsJsonObject("13800000001").get("password").getAsString());

        login("13800000001", "123456");
        waitFor(() -> "密码错误！".equals(ShadowToast.getTextOfLatestToast()));
        // login() returns its screen, and that screen finishing shows the new password was
        // accepted.
        waitFor(login("13800000001", "new&pass")::isFinishing);
    }
}
