/*
 * Topic detail screen driven through CircleDetailPresenter. onCreate wires every button to a
 * presenter request, then asks for the topic and the first page of comments, and each result
 * callback updates views or shows a toast. The fetched topic, the loved flag and the comment list
 * are state that later clicks read, so the follow and message clicks need setDetail to have run.
 * Comments page by the id of the last loaded post, and "0" means starting over.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.circle.new_message.detail.MessageDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.CirclePost;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleTopic;

import java.util.ArrayList;
import java.util.List;

/**
 * A circle topic with its comments: love, follow, comment or reply, delete and private message.
 */
public class CircleDetailActivity extends Activity implements CircleDetailContract.CircleDetailView {
    private CircleDetailPresenter mPresenter;
    private String topicId;
    /**
     * Null until setDetail runs; the follow and message clicks and checkResult all dereference it.
     */
    private CircleTopic topic;
    /**
     * Mirrors the love button and decides whether a click likes or unlikes; it changes only when a
     * success callback arrives, not on the click itself.
     */
    private boolean loved;
    /**
     * Set by loadComments when a request goes out and read by setComment when a reply comes back,
     * so it always reflects the most recently sent request.
     */
    private boolean firstPage;
    /**
     * Username the next comment replies to; the empty string means a plain comment.
     */
    private String replyTo = "";
    /**
     * Kept parallel to the adapter rows, so index i in both is the same comment; the click
     * handlers depend on this.
     */
    private final List<CirclePost> posts = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView content;
    private Button loveButton;
    private EditText commentEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_detail);
        topicId = getIntent().getStringExtra("topicId");
        content = findViewById(R.id.topic_content);
        loveButton = findViewById(R.id.love_button);
        commentEdit = findViewById(R.id.comment_edit);
        ListView commentList = findViewById(R.id.comment_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        commentList.setAdapter(adapter);
        commentList.setOnItemClickListener((parent, view, position, id) -> {
            // A tap makes that comment's author the reply target, and the hint shows the name.
            replyTo = posts.get(position).getUsername();
            commentEdit.setHint(getString(R.string.reply_hint, replyTo));
        });
        commentList.setOnItemLongClickListener((parent, view, position, id) -> {
            // A long press deletes that comment; returning true consumes the press, so no tap
            // fires after it.
            mPresenter.deleteComment(posts.get(position).getPostId());
            return true;
        });
        loveButton.setOnClickListener(v -> {
            if (loved) {
                mPresenter.undoLove(topicId);
            } else {
                mPresenter.doLove(topicId);
            }
        });
        // Uses the author of the fetched topic, so it needs setDetail to have filled topic.
        findViewById(R.id.follow_button).setOnClickListener(v -> mPresenter.doFollow(topic.getUsername()));
        // Asks for a shield check first; checkResult opens the conversation only on result 1.
        findViewById(R.id.message_button).setOnClickListener(v -> mPresenter.checkShield(topic.getUsername()));
        findViewById(R.id.delete_topic_button).setOnClickListener(v -> mPresenter.deleteTopic(topicId));
        findViewById(R.id.more_button).setOnClickListener(v ->
                loadComments(posts.isEmpty() ? "0" : posts.get(posts.size() - 1).getPostId()));
        findViewById(R.id.send_button).setOnClickListener(v ->
                mPresenter.sendMessage(topicId, commentEdit.getText().toString(), replyTo));
        // The listeners above read mPresenter only when clicked, so creating it after the wiring
        // is enough.
        mPresenter = new CircleDetailPresenter(this);
        mPresenter.getDetail(topicId);
        loadComments("0");
    }

    private void loadComments(String lastPostId) {
        // Only "0" counts as a first page; any other id appends.
        firstPage = "0".equals(lastPostId);
        mPresenter.getComment(topicId, lastPostId);
    }

    private void showLove(boolean love) {
        loved = love;
        // Both the flag and the label change together, so the next click always picks the opposite
        // action of the label shown.
        loveButton.setText(love ? R.string.loved : R.string.love);
    }

    @Override
    public void setDetail(CircleTopic detail) {
        topic = detail;
        ((TextView) findViewById(R.id.topic_author)).setText(detail.getNickname());
        content.setText(detail.getContent());
        showLove(detail.isLove());
        findViewById(R.id.topic_actions).setVisibility(View.VISIBLE);
    }

    @Override
    public void setComment(List<CirclePost> list) {
        // A first page replaces both lists together to keep them parallel; later pages append.
        if (firstPage) {
            posts.clear();
            adapter.clear();
        }
        for (CirclePost post : list) {
            posts.add(post);
            // A comment without a reply target shows as user, a full-width colon, then text: user
            // "a" with content "hi" gives "a：hi". A comment with a target uses the reply_to string
            // with user, target and text.
            adapter.add(post.getReply() == null || post.getReply().isEmpty()
                    ? post.getUsername() + "：" + post.getContent()
                    : getString(R.string.reply_to, post.getUsername(), post.getReply(), post.getContent()));
        }
    }

    @Override
    public void setError(int kind, String msg) {
        // Kind 2 shows a toast; every other kind puts the message in place of the topic text.
        if (kind == 2) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else {
            content.setText(msg);
        }
    }

    @Override
    public void followSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void followError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void doLoveSuccess() {
        showLove(true);
    }

    @Override
    public void doLoveError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void undoLoveSuccess() {
        showLove(false);
    }

    @Override
    public void undoLoveError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void commentSuccess(String msg, int kind) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // After a successful send, the field, the hint and the reply target are reset, and the
        // list reloads from "0" so the new comment appears.
        commentEdit.setText("");
        commentEdit.setHint(R.string.comment_hint);
        replyTo = "";
        loadComments("0");
    }

    @Override
    public void commentError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void deleteSuccess() {
        // A successful delete reloads from the first page instead of removing one row, so both
        // lists stay parallel.
        loadComments("0");
    }

    @Override
    public void deleteError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void deleteTopicSuccess() {
        finish();
    }

    @Override
    public void deleteTopicError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void checkResult(int result, String msg) {
        // Result 1 opens a private message to the topic author; any other result only shows the
        // message.
        if (result == 1) {
            startActivity(new Intent(this, MessageDetailActivity.class).putExtra("dstUsername", topic.getUsername()));
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
