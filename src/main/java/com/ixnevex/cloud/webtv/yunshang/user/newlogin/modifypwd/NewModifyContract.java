/*
 * Defines two view result pairs, for the code and the modify step, plus getCode by telphone and
 * goConfirm by username, password and captcha.
 */
package com.ixnevex.cloud.webtv.yunshang.user.newlogin.modifypwd;

public interface NewModifyContract {
    interface NewModifyView {
        void getCodeSuccess();

        void getCodeError(String msg);

        void modifySuccess();

        void modifyError(String msg);
    }

    interface NewModifyPresenterModel {
        void getCode(String telphone);

        void goConfirm(String username, String password, String captcha);
    }
}
