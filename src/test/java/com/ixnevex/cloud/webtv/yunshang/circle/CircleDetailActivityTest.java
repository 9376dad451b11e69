/*
 * Drives the circle topic screen against the seeded server: loading topic 1 with its two comments,
 * posting comments and replies, toggling the like, deleting comments and topics, opening a chat,
 * and the gag, block and missing-topic errors. Each test sets the acting user in conf data before
 * opening the screen, then waits on the main looper after every action because the screen changes
 * only when the server's reply is handled.
 */
package com.ixnevex.cloud.webtv.yunshang.circle;

import static com.ixnevex.cloud.webtv.yunshang.ServerRule.open;
import static com.ixnevex.cloud.webtv.yunshang.ServerRule.text;
import static com.ixnevex.cloud.webtv.yunshang.ServerRule.type;
import static com.ixnevex.cloud.webtv.yunshang.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.google.gson.JsonArray;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.ServerRule;
import com.ixnevex.cloud.webtv.yunshang.circle.detail.CircleDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.circle.new_message.detail.MessageDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CircleDetailActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private CircleDetailActivity openTopic(String user, String topicId) throws InterruptedException {
        AppContext.getApp().getConfData().put("userName", user);
        CircleDetailActivity activity = open("circle_detail", "topicId", topicId);
        ListView comments = activity.findViewById(R.id.comment_list);
        // Ready means the action bar is shown and at least one comment is listed; waiting for both
        // keeps later steps from acting on a half-loaded screen.
        waitFor(() -> activity.findViewById(R.id.topic_actions).isShown() && comments.getAdapter().getCount() > 0);
        return activity;
    }

    private static void send(CircleDetailActivity activity, String text) {
        type(activity, R.id.comment_edit, text);
        activity.findViewById(R.id.send_button).performClick();
    }

    @Test
    public void showsTopicAndCommentsThenCommentsAndLoves() throws Exception {
        CircleDetailActivity activity = openTopic("13800000002", "1");
        ListView comments = activity.findViewById(R.id.comment_list);
        assertEquals("今天江边的风景真好", text(activity, R.id.topic_content));
        assertEquals("小明", text(activity, R.id.topic_author));
        // Comments render as "author：text", or "author 回复 target：text" for a reply.
        assertEquals("13800000002：确实很美", comments.getAdapter().getItem(0));
        assertEquals("13800000001 回复 13800000002：下次一起去", comments.getAdapter().getItem(1));

        send(activity, "好风景 & 好天气");
        waitFor(() -> comments.getAdapter().getCount() == 3);
        assertEquals("13800000002：好风景 & 好天气", comments.getAdapter().getItem(2));
        // A sent comment is appended last and the input is cleared.
        assertEquals("", text(activity, R.id.comment_edit));

        // The like button toggles its label between 点赞 and 已赞, one server round trip per click.
        assertEquals("点赞", text(activity, R.id.love_button));
        activity.findViewById(R.id.love_button).performClick();
        waitFor(() -> text(activity, R.id.love_button).equals("已赞"));
        activity.findViewById(R.id.love_button).performClick();
        waitFor(() -> text(activity, R.id.love_button).equals("点赞"));
    }

    @Test
    public void gaggedUserCannotComment() throws Exception {
        // 13800000003 is gagged in the seed: the toast is the circle code 155 text from
        // LoginUtils, and the list keeps its two comments.
        CircleDetailActivity activity = openTopic("13800000003", "1");
        send(activity, "我也来说");
        waitFor(() -> "您已经被管理员限制言论！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, ((ListView) activity.findViewById(R.id.comment_list)).getAdapter().getCount());
    }

    @Test
    public void replyGoesToTappedAuthorAndOnlyOwnCommentsDelete() throws Exception {
        CircleDetailActivity activity = openTopic("13800000002", "1");
        ListView comments = activity.findViewById(R.id.comment_list);
        // Tapping item 1, written by 13800000001, makes the next send a reply to that author.
        comments.performItemClick(null, 1, 0);
        send(activity, "好啊");
        waitFor(() -> comments.getAdapter().getCount() == 3);
        assertEquals("13800000002 回复 13800000001：好啊", comments.getAdapter().getItem(2));

        // Position 1 is another user's comment, so deletion is refused with a toast; position 0 is
        // the user's own and goes, leaving 2 items with the former item 1 first.
        comments.getOnItemLongClickListener().onItemLongClick(comments, null, 1, 0);
        waitFor(() -> "评论或已删除，请刷新后重试！".equals(ShadowToast.getTextOfLatestToast()));
        comments.getOnItemLongClickListener().onItemLongClick(comments, null, 0, 0);
        waitFor(() -> comments.getAdapter().getCount() == 2);
        assertEquals("13800000001 回复 13800000002：下次一起去", comments.getAdapter().getItem(0));
    }

    @Test
    public void messageOpensChatUnlessBlockedAndOwnTopicDeletes() throws Exception {
        CircleDetailActivity activity = openTopic("13800000002", "1");
        activity.findViewById(R.id.message_button).performClick();
        // peek waits without consuming; get then removes the started intent, so the next check
        // sees only new starts.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MessageDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        JsonArray blocked = new JsonArray();
        blocked.add("13800000002");
        // Blocks are keyed by the blocker: listing 13800000002 under 13800000001 makes the topic
        // author refuse this user's chat.
        rule.server.state.getAsJsonObject("blocks").add("13800000001", blocked);
        activity.findViewById(R.id.message_button).performClick();
        waitFor(() -> "对不起，对方拒绝和你聊天！".equals(ShadowToast.getTextOfLatestToast()));

        activity.findViewById(R.id.delete_topic_button).performClick();
        // Topic 1 belongs to 13800000001, so this user's delete fails with a toast.
        waitFor(() -> "该主题或已删除，删除失败！".equals(ShadowToast.getTextOfLatestToast()));
        CircleDetailActivity own = open("circle_detail", "topicId", "2");
        // The delete button appears only once topic 2, the user's own, has loaded.
        waitFor(() -> own.findViewById(R.id.delete_topic_button).isShown());
        own.findViewById(R.id.delete_topic_button).performClick();
        waitFor(own::isFinishing);
    }

    @Test
    public void unknownTopicShowsErrorInItsPlace() throws Exception {
        AppContext.getApp().getConfData().put("userName", "13800000002");
        CircleDetailActivity activity = open("circle_detail", "topicId", "99");
        // The circle code 151 text takes the content's place, and the action bar stays hidden.
        waitFor(() -> text(activity, R.id.topic_content).equals("该内容不存在或已删除！"));
        assertTrue(!activity.findViewById(R.id.topic_actions).isShown());
    }
}
