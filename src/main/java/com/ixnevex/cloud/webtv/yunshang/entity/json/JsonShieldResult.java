/*
 * Extends BaseBean with one data field holding a ShieldResult, returned unchanged by getData.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.ShieldResult;

public class JsonShieldResult extends BaseBean {
    private ShieldResult data;

    public ShieldResult getData() {
        return data;
    }
}
