/*
 * Contract for the followed-scoops screen: the model asks for the page after a scoop id, the view
 * takes data or an error kind, and the presenter is both.
 */
package com.ixnevex.cloud.webtv.yunshang.user.scoop.attention;

import com.ixnevex.cloud.webtv.yunshang.entity.ScoopBean;

import java.util.List;

public interface ScoopMyAttentionContract {
    interface ScoopMyAttentionView {
        void setData(List<ScoopBean> scoops, boolean more);

        void setError(int kind, String msg);
    }

    interface ScoopMyAttentionPresenter extends ScoopMyAttentionModel, ScoopMyAttentionView {
    }

    interface ScoopMyAttentionModel {
        void getAttention(String brokeId);
    }
}
