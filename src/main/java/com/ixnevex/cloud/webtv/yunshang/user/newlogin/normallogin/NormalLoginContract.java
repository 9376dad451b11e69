/*
 * Defines the password-login outcomes, success with a UserInfoBean or an error with a message, and
 * the goLogin request.
 */
package com.ixnevex.cloud.webtv.yunshang.user.newlogin.normallogin;

import com.ixnevex.cloud.webtv.yunshang.entity.UserInfoBean;

public interface NormalLoginContract {
    interface NormalLoginView {
        void loginSuccess(UserInfoBean user);

        void loginError(String msg);
    }

    interface NormalLoginPresenterModel {
        void goLogin(String username, String password);
    }
}
