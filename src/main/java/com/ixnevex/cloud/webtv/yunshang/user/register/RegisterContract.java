/*
 * Declares the register screen's contract: the model sends a code request and a registration, the
 * view receives their results, and the presenter is both so it can relay each way.
 */
package com.ixnevex.cloud.webtv.yunshang.user.register;

import com.ixnevex.cloud.webtv.yunshang.entity.UserBean;

public interface RegisterContract {
    interface RegisterView {
        void codeSuccess(String msg);

        void codeError(int kind, String msg);

        void registerSuccess(UserBean user);

        void registerError(int kind, String msg);
    }

    interface RegisterPresenter extends RegisterModel, RegisterView {
    }

    interface RegisterModel {
        void getCode(String teleNum);

        void goRegister(String userName, String password, String nickName, String code, String recommend);
    }
}
