/*
 * Extends BaseBean with one data field holding a CircleUCenter, returned unchanged by getData.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleUCenter;

public class JsonCircleUCenter extends BaseBean {
    private CircleUCenter data;

    public CircleUCenter getData() {
        return data;
    }
}
