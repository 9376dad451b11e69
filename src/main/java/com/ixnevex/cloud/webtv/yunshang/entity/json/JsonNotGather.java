/*
 * Extends BaseBean with a data field holding a list of NewsBean, returned as is by getData.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NewsBean;

import java.util.List;

public class JsonNotGather extends BaseBean {
    private List<NewsBean> data;

    public List<NewsBean> getData() {
        return data;
    }
}
