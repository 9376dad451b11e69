/*
 * Exercises the circle user page: another user's profile and topics, follow and unfollow, the end
 * of paging, blocking and its effect on messaging, and an unknown user. JUnit builds a fresh rule,
 * and so a fresh seeded server, for each test, so follows and blocks made in one test do not reach
 * another.
 */
package com.ixnevex.cloud.webtv.yunshang.circle;

import static com.ixnevex.cloud.webtv.yunshang.ServerRule.open;
import static com.ixnevex.cloud.webtv.yunshang.ServerRule.text;
import static com.ixnevex.cloud.webtv.yunshang.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.ServerRule;
import com.ixnevex.cloud.webtv.yunshang.circle.new_message.detail.MessageDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CircleUserActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private Activity openPage(String user, String dstUserName) throws InterruptedException {
        AppContext.getApp().getConfData().put("userName", user);
        Activity activity = open("circle_user", "dstUserName", dstUserName);
        // A non-empty nickname marks the first reply either way: the profile name or, for an
        // unknown user, the error text.
        waitFor(() -> !text(activity, R.id.user_nickname).isEmpty());
        return activity;
    }

    @Test
    public void showsUserAndTopicsThenFollowsAndUnfollows() throws Exception {
        Activity activity = openPage("13800000003", "13800000001");
        assertEquals("小明", text(activity, R.id.user_nickname));
        ListView topics = activity.findViewById(R.id.topic_list);
        // 13800000001's two seeded topics, in this order.
        assertEquals(2, topics.getAdapter().getCount());
        assertEquals("今天江边的风景真好", topics.getAdapter().getItem(0));
        assertEquals("新开的书店很安静", topics.getAdapter().getItem(1));

        assertEquals("关注", text(activity, R.id.follow_button));
        activity.findViewById(R.id.follow_button).performClick();
        waitFor(() -> text(activity, R.id.follow_button).equals("已关注"));
        activity.findViewById(R.id.follow_button).performClick();
        waitFor(() -> text(activity, R.id.follow_button).equals("关注"));
        // After toggling back, the latest toast is the unfollow confirmation.
        assertEquals("取关成功！", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.more_button).performClick();
        // With both topics already shown, more reports that no further page exists.
        waitFor(() -> "no more".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void blockedAskerMayNotMessage() throws Exception {
        Activity blocker = openPage("13800000001", "13800000002");
        // The block is stored on the server, so the second page below, opened by the blocked user,
        // sees it.
        blocker.findViewById(R.id.block_button).performClick();
        waitFor(() -> text(blocker, R.id.block_button).equals("已屏蔽"));
        blocker.findViewById(R.id.message_button).performClick();
        waitFor(() -> shadowOf(blocker).peekNextStartedActivity() != null);
        // The blocker can still start a chat with the user it blocked.
        assertEquals(MessageDetailActivity.class.getName(),
                shadowOf(blocker).getNextStartedActivity().getComponent().getClassName());

        Activity blocked = openPage("13800000002", "13800000001");
        blocked.findViewById(R.id.message_button).performClick();
        // The blocked user gets the refusal toast instead of a chat.
        waitFor(() -> "对不起，对方拒绝和你聊天！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unknownUserShowsErrorInPlace() throws Exception {
        Activity activity = openPage("13800000002", "13899999999");
        // 13899999999 is not in the seed; the parse error text replaces the nickname.
        assertEquals("解析异常，加载失败！", text(activity, R.id.user_nickname));
    }
}
