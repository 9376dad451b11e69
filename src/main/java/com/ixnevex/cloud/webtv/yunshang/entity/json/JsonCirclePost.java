/*
 * Extends BaseBean with a data field holding a list of CirclePost, returned as is by getData.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CirclePost;

import java.util.List;

public class JsonCirclePost extends BaseBean {
    private List<CirclePost> data;

    public List<CirclePost> getData() {
        return data;
    }
}
