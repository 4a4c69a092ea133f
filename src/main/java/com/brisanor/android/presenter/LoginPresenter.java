/*
 * Performs the plain phone login: one call to the shared login endpoint with the fixed value 2 as
 * its third argument. On success a fixed message is shown and the TokenBean is reduced to its
 * token string for LoginContract.View. Any failure shows only the message that BaseObserver
 * supplies.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.TokenBean;
import com.brisanor.android.contract.LoginContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.util.RxUtils;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void login(String num, String code, String localPhone, String password) {

        ApiManager.getInstance()
            .getApiService("http://203.0.113.10:8082/")
            .login(num, code, 2, localPhone, password)
            .compose(RxUtils.observableIO2Main())
            .subscribe(new BaseObserver<TokenBean>() {
                @Override
                public void onSuccess(TokenBean result) {
                    getView().showError("登录成功");
                    getView().getToken(result.getToken());
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    getView().showError(errorMsg);
                }
            });
    }

}
