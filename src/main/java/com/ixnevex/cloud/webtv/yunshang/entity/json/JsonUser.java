/*
 * Extends BaseBean with one data field holding a UserBean, returned by getData.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.UserBean;

public class JsonUser extends BaseBean {
    private UserBean data;

    public UserBean getData() {
        return data;
    }
}
