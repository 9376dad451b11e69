/*
 * Contract for the own-scoops screen: the model asks for a page after a scoop id with a privacy
 * flag, the view takes data or an error kind.
 */
package com.ixnevex.cloud.webtv.yunshang.user.scoop.mine;

import com.ixnevex.cloud.webtv.yunshang.entity.ScoopBean;

import java.util.List;

public interface ScoopMineContract {
    interface ScoopMineView {
        void setData(List<ScoopBean> scoops, boolean more);

        void setError(int kind, String msg);
    }

    interface ScoopMinePresenter extends ScoopMineModel, ScoopMineView {
    }

    interface ScoopMineModel {
        void getMine(String brokeId, String isPrivate);
    }
}
