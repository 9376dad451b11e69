/*
 * Opens the government union page and the special list against the seeded server, checking the
 * four parts of a full page, an empty section, an unreachable server, and the special list's
 * entries.
 */
package com.ixnevex.cloud.webtv.yunshang.news;

import static com.ixnevex.cloud.webtv.yunshang.ServerRule.items;
import static com.ixnevex.cloud.webtv.yunshang.ServerRule.open;
import static com.ixnevex.cloud.webtv.yunshang.ServerRule.text;
import static com.ixnevex.cloud.webtv.yunshang.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.ListView;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnionActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void governmentPageShowsAllFourParts() throws Exception {
        Activity activity = open("detail_gov", "sections", "gov", "catalogId", "c1");
        // The four parts fill in separately, so the wait needs both lists' adapters and both
        // texts.
        waitFor(() -> ((ListView) activity.findViewById(R.id.middle_list)).getAdapter() != null
                && ((ListView) activity.findViewById(R.id.bottom_list)).getAdapter() != null
                && !text(activity, R.id.top_titles).isEmpty() && !text(activity, R.id.meeting_name).isEmpty());
        // Top titles are joined with " | "; items ends every list entry with ";".
        assertEquals("政务要闻 | 便民服务", text(activity, R.id.top_titles));
        assertEquals("政务公开;办事指南;", items(activity, R.id.middle_list));
        assertEquals("乡镇动态;", items(activity, R.id.bottom_list));
        assertEquals("第一会议室", text(activity, R.id.meeting_name));
    }

    @Test
    public void emptySectionShowsNoContentAndHidesTheRest() throws Exception {
        // Section "none" has no content: the middle list shows its empty text, the lower parts are
        // hidden, and a toast reports the failure.
        Activity activity = open("detail_gov", "sections", "none", "catalogId", "c9");
        waitFor(() -> text(activity, R.id.middle_empty).equals("暂无任何内容！")
                && !activity.findViewById(R.id.bottom_list).isShown()
                && !activity.findViewById(R.id.meeting_name).isShown());
        assertEquals("error or no data!", ShadowToast.getTextOfLatestToast());
        // No adapter is set on the middle list in this case.
        assertNull(((ListView) activity.findViewById(R.id.middle_list)).getAdapter());
    }

    @Test
    public void unreachableServerHidesRecommended() throws Exception {
        // Stopped before opening, so the very first request fails.
        rule.server.stop();
        Activity activity = open("detail_gov", "sections", "gov", "catalogId", "c1");
        waitFor(() -> text(activity, R.id.middle_empty).equals("网络异常，加载失败！")
                && !activity.findViewById(R.id.bottom_list).isShown());
    }

    @Test
    public void specialListShowsItsTypeZeroSubSections() throws Exception {
        Activity activity = open("special", "sections", "gov");
        waitFor(() -> ((ListView) activity.findViewById(R.id.list)).getAdapter() != null);
        // Exactly two sub-sections are listed, in this order.
        assertEquals("专题报道;人物访谈;", items(activity, R.id.list));
        // The more button stays hidden on this list.
        assertFalse(activity.findViewById(R.id.more_button).isShown());
    }
}
