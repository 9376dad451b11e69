package com.ixnevex.cloud.webtv.yunshang.entity;

import java.util.List;

/**
 * A user's circle page: nickname, whether the asker follows and blocks them, first topics.
 */
public class CircleUCenter {
    private String nickname;
    private boolean follow;
    private boolean block;
    private List<CircleTopic> topics;

    public String getNickname() {
        return nickname;
    }

    public boolean isFollow() {
        return follow;
    }

    public boolean isBlock() {
        return block;
    }

    public List<CircleTopic> getTopics() {
        return topics;
    }
}
