/*
 * User page screen. It reads the target username from the intent and the signed-in username from
 * AppContext's config map, then asks CircleUserPresenter for the page starting at topic "0". The
 * first result fills the nickname and the follow and block states and replaces the topic list. The
 * more button appends later pages keyed by the last topic id. The follow and block buttons act on
 * local flags that change only in success callbacks, and the message button first asks for a
 * shield check.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.circle.new_message.detail.MessageDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleTopic;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleUCenter;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's circle page: nickname and topics, follow, block and private message.
 */
public class CircleUserActivity extends Activity implements CircleUserContract.CircleUserView {
    private CircleUserPresenter mPresenter;
    private String dstUserName;
    /**
     * Mirrors the follow button and picks follow or unfollow on click; it changes only after a
     * success callback.
     */
    private boolean following;
    /**
     * Mirrors the block button the same way for block and unblock.
     */
    private boolean blocking;
    /**
     * Kept parallel to the adapter rows; the more button reads the last entry's topic id from it.
     */
    private final List<CircleTopic> topics = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView nickname;
    private Button followButton;
    private Button blockButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_user);
        // The intent key is "dstUserName" with a capital N, unlike the "dstUsername" key this
        // screen sends to MessageDetailActivity.
        dstUserName = getIntent().getStringExtra("dstUserName");
        // Read once; if the config map has no "userName" entry, this is null, and that null goes
        // with every page request.
        String username = (String) AppContext.getApp().getConValue("userName");
        nickname = findViewById(R.id.user_nickname);
        followButton = findViewById(R.id.follow_button);
        blockButton = findViewById(R.id.block_button);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.topic_list)).setAdapter(adapter);
        mPresenter = new CircleUserPresenter(this);
        followButton.setOnClickListener(v -> {
            if (following) {
                mPresenter.undoFollow(dstUserName);
            } else {
                mPresenter.doFollow(dstUserName);
            }
        });
        blockButton.setOnClickListener(v -> {
            if (blocking) {
                mPresenter.undoBlock(dstUserName);
            } else {
                mPresenter.doBlock(dstUserName);
            }
        });
        findViewById(R.id.message_button).setOnClickListener(v -> mPresenter.checkShield(dstUserName));
        findViewById(R.id.more_button).setOnClickListener(v -> mPresenter.getMoreInfo(username, dstUserName,
                topics.isEmpty() ? "0" : topics.get(topics.size() - 1).getTopicId()));
        // The first request always uses "0".
        mPresenter.getCenterInfo(username, dstUserName, "0");
    }

    private void showFollow(boolean follow) {
        following = follow;
        followButton.setText(follow ? R.string.followed : R.string.follow);
    }

    private void showBlock(boolean block) {
        blocking = block;
        blockButton.setText(block ? R.string.blocked : R.string.block);
    }

    @Override
    public void getSuccess(CircleUCenter center) {
        nickname.setText(center.getNickname());
        showFollow(center.isFollow());
        showBlock(center.isBlock());
        // A full load clears both lists before appending, so repeating it does not duplicate rows.
        topics.clear();
        adapter.clear();
        setMoreInfo(center.getTopics());
    }

    @Override
    public void setMoreInfo(List<CircleTopic> list) {
        // Appends without clearing, so a page delivered twice shows twice; adapter rows show topic
        // content in the same order as topics.
        for (CircleTopic topic : list) {
            topics.add(topic);
            adapter.add(topic.getContent());
        }
    }

    @Override
    public void getError(int kind, String msg) {
        // Kinds 0 and 1 put the message in place of the nickname; kind 2 and above show a toast.
        if (kind < 2) {
            nickname.setText(msg);
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void followSuccess(String msg) {
        // Success flips the flag, so the next click undoes the follow.
        showFollow(true);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void followError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void unFollowSuccess(String msg) {
        showFollow(false);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void unFollowError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void blockSuccess(String msg) {
        // Success flips the flag, so the next click unblocks.
        showBlock(true);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void blockError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void unBlockSuceess(String msg) {
        showBlock(false);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void unBlockError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void checkResult(int result, String msg) {
        if (result == 1) {
            // Result 1 opens a private message under the "dstUsername" key; any other result only
            // shows the message.
            startActivity(new Intent(this, MessageDetailActivity.class).putExtra("dstUsername", dstUserName));
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
