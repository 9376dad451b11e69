package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * A circle topic: its author, text and loves.
 */
public class CircleTopic {
    private String topicId;
    private String username;
    private String nickname;
    private String content;
    private int loveCount;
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

    public int getLoveCount() {
        return loveCount;
    }

    public boolean isLove() {
        return love;
    }
}
