/*
 * Defines the view's two login outcomes and the presenter call that takes telphone, captcha,
 * nickname and code in that order.
 */
package com.ixnevex.cloud.webtv.yunshang.user.newlogin.codelogin.perfect;

import com.ixnevex.cloud.webtv.yunshang.entity.UserInfoBean;

public interface PerfectContract {
    interface PerfectView {
        void loginSuccess(UserInfoBean user);

        void loginError(String msg);
    }

    interface PerfectPresenterModel {
        void goLogin(String telphone, String captcha, String nickname, String code);
    }
}
