package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * A circle topic: its author, its text and whether the asker loves it.
 */
public class CircleTopic {
    private String topicId;
    private String username;
    private String nickname;
    private String content;
    private boolean love;

    public String getTopicId() {
        return topicId;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public boolean isLove() {
        return love;
    }
}
