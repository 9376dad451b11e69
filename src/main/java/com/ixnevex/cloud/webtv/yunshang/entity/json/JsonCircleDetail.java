/*
 * Extends BaseBean with one data field holding a single CircleTopic, returned unchanged by
 * getData.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleTopic;

public class JsonCircleDetail extends BaseBean {
    private CircleTopic data;

    public CircleTopic getData() {
        return data;
    }
}
