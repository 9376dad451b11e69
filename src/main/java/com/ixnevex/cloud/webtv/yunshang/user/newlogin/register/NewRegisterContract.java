/*
 * Defines the registration view callbacks for the code and login outcomes, plus getCode by
 * telphone and goRegister taking username, password, nickname, captcha and code in order.
 */
package com.ixnevex.cloud.webtv.yunshang.user.newlogin.register;

import com.ixnevex.cloud.webtv.yunshang.entity.UserInfoBean;

public interface NewRegisterContract {
    interface NewRegisterView {
        void getCodeSuccess();

        void getCodeError(String msg);

        void loginSuccess(UserInfoBean user);

        void loginError(String msg);
    }

    interface NewRegisterPresenterModel {
        void getCode(String telphone);

        void goRegister(String username, String password, String nickname, String captcha, String code);
    }
}
