/*
 * Robolectric tests of the scoop list screens. openList puts a user name into the app's config
 * data, opens the route, and waits until the list has items or the empty-text view shows text. The
 * tests check the user's own public list, the private list chosen by the isPrivate extra and a "no
 * more" press that leaves the list unchanged. They also check the list of public scoops from users
 * that are followed, and its empty text for a user who follows no one.
 */
package com.ixnevex.cloud.webtv.yunshang.user;

import static com.ixnevex.cloud.webtv.yunshang.ServerRule.items;
import static com.ixnevex.cloud.webtv.yunshang.ServerRule.open;
import static com.ixnevex.cloud.webtv.yunshang.ServerRule.text;
import static com.ixnevex.cloud.webtv.yunshang.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.ServerRule;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScoopActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private static Activity openList(String user, String route, String... extras) throws InterruptedException {
        AppContext.getApp().getConfData().put("userName", user);
        Activity activity = open(route, extras);
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.list)).getAdapter();
        // Either outcome ends the wait, so a list that stays empty does not hang the test.
        waitFor(() -> !adapter.isEmpty() || !text(activity, R.id.list_empty).isEmpty());
        return activity;
    }

    @Test
    public void mineShowsPublicOrPrivateScoopsAndNoMore() throws Exception {
        Activity activity = openList("13800000001", "scoop_mine");
        assertEquals("路口积水严重;公园新添长椅;", items(activity, R.id.list));
        // The second page brings nothing: the toast shows, and the items below stay as they were.
        activity.findViewById(R.id.more_button).performClick();
        waitFor(() -> "no more".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("路口积水严重;公园新添长椅;", items(activity, R.id.list));

        assertEquals("小区路灯坏了;", items(openList("13800000001", "scoop_mine", "isPrivate", "1"), R.id.list));
    }

    @Test
    public void attentionShowsFollowedUsersPublicScoops() throws Exception {
        // 13800000003 follows no one, so only the empty text is expected.
        assertEquals("您还没有关注任何内容！", text(openList("13800000003", "scoop_attention"), R.id.list_empty));
        assertEquals("路口积水严重;公园新添长椅;", items(openList("13800000002", "scoop_attention"), R.id.list));
    }
}
