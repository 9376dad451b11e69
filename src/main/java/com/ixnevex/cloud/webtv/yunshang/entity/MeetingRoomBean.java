package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * A catalog's meeting room.
 */
public class MeetingRoomBean {
    private String name;

    public String getName() {
        return name;
    }
}
