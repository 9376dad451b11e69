package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * A comment on a circle topic, with the user it replies to.
 */
public class CirclePost {
    private String postId;
    private String username;
    private String reply;
    private String content;

    public String getPostId() {
        return postId;
    }

    public String getUsername() {
        return username;
    }

    public String getReply() {
        return reply;
    }

    public String getContent() {
        return content;
    }
}
