/*
 * Extends BaseBean with one data field holding a MeetingRoomBean, returned unchanged by getData.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.MeetingRoomBean;

public class JsonMeetingRoom extends BaseBean {
    private MeetingRoomBean data;

    public MeetingRoomBean getData() {
        return data;
    }
}
