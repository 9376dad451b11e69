/*
 * Extends BaseBean with a data field holding a list of CircleTopic, returned as is by getData.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleTopic;

import java.util.List;

public class JsonCircleHome extends BaseBean {
    private List<CircleTopic> data;

    public List<CircleTopic> getData() {
        return data;
    }
}
