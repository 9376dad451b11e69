/*
 * Fills and sends the circle complaint form as a logged-in user, then checks what the server
 * recorded after success, and that a network failure leaves the form open.
 */
package com.ixnevex.cloud.webtv.yunshang.circle;

import static com.ixnevex.cloud.webtv.yunshang.ServerRule.open;
import static com.ixnevex.cloud.webtv.yunshang.ServerRule.type;
import static com.ixnevex.cloud.webtv.yunshang.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioGroup;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.ServerRule;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CircleComplainActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private Activity report() {
        // The screen takes the sender from the conf data userName, as the recorded username shows.
        AppContext.getApp().getConfData().put("userName", "13800000002");
        Activity activity = open("circle_complain", "objectId", "3", "dstUsername", "13800000001");
        ((RadioGroup) activity.findViewById(R.id.reason_group)).check(2);
        // The '&' checks that the content arrives whole rather than split as a form separator.
        type(activity, R.id.message_edit, "反复发广告&刷屏");
        activity.findViewById(R.id.send_button).performClick();
        return activity;
    }

    @Test
    public void reportReachesServer() throws Exception {
        Activity activity = report();
        waitFor(() -> "举报成功！".equals(ShadowToast.getTextOfLatestToast()));
        // A successful report closes the screen.
        assertTrue(activity.isFinishing());
        Map<String, String> report = rule.server.reports.get(0);
        assertEquals("13800000002", report.get("username"));
        assertEquals("3", report.get("objectId"));
        assertEquals("13800000001", report.get("dstUsername"));
        // The type is the checked radio's view id, 2, sent as text.
        assertEquals("2", report.get("type"));
        assertEquals("反复发广告&刷屏", report.get("content"));
    }

    @Test
    public void unreachableServerKeepsScreenOpen() throws Exception {
        // Stopped before opening, so the send itself fails to connect.
        rule.server.stop();
        Activity activity = report();
        waitFor(() -> "网络异常，请稍后再试！".equals(ShadowToast.getTextOfLatestToast()));
        // After the network toast, the form stays open.
        assertFalse(activity.isFinishing());
    }
}
