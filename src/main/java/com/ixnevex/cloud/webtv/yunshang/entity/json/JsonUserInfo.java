/*
 * Extends BaseBean with one data field holding a UserInfoBean, returned by getData.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.UserInfoBean;

public class JsonUserInfo extends BaseBean {
    private UserInfoBean data;

    public UserInfoBean getData() {
        return data;
    }
}
