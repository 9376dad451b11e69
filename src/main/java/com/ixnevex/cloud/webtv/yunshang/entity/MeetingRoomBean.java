package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * A catalog's meeting room.
 */
public class MeetingRoomBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
