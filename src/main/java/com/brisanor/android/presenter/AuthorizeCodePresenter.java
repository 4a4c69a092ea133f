/*
 * Exchanges an authorization code for a service: exchange sends the token and code, and on success
 * only signals the view, because the raw BaseObserver's result is typed Object and never read.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.contract.AuthorizeCodeContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.util.RxUtils;

public class AuthorizeCodePresenter extends BasePresenter<AuthorizeCodeContract.View> implements AuthorizeCodeContract.Presenter {

    @Override
    public void exchange(String token, String authCode) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .exchangeService(token, authCode).compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        getView().exchangeSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Only errorMsg reaches the view; the Throwable is neither logged nor
                        // converted.
                        getView().showError(errorMsg);
                    }
                });
    }
}
