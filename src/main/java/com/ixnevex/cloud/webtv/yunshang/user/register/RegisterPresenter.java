/*
 * Sits between a RegisterView and the package's RegisterModel: getCode and goRegister pass
 * straight to the model, and the four result callbacks pass straight to the view, with no checks
 * or changes either way.
 */
package com.ixnevex.cloud.webtv.yunshang.user.register;

import com.ixnevex.cloud.webtv.yunshang.entity.UserBean;

public class RegisterPresenter implements RegisterContract.RegisterPresenter {
    private final RegisterContract.RegisterView mView;
    private final RegisterModel mModel;

    public RegisterPresenter(RegisterContract.RegisterView view) {
        mView = view;
        // The model is handed this presenter, so anything reported through the RegisterView
        // methods below reaches mView unchanged.
        mModel = new RegisterModel(this);
    }

    @Override
    public void getCode(String teleNum) {
        mModel.getCode(teleNum);
    }

    @Override
    public void goRegister(String userName, String password, String nickName, String code, String recommend) {
        mModel.goRegister(userName, password, nickName, code, recommend);
    }

    @Override
    public void codeSuccess(String msg) {
        mView.codeSuccess(msg);
    }

    @Override
    public void codeError(int kind, String msg) {
        mView.codeError(kind, msg);
    }

    @Override
    public void registerSuccess(UserBean user) {
        mView.registerSuccess(user);
    }

    @Override
    public void registerError(int kind, String msg) {
        mView.registerError(kind, msg);
    }
}
