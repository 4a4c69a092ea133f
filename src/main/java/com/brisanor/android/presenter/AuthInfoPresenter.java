/*
 * Manages an authorization entry. getAuthInfo fetches its details for a token and service id
 * through BaseObserver. cancelAuth revokes an entry by logId through a plain Observer that checks
 * the BaseResponse itself. Both use the shared base address and RxUtils.observableIO2Main(), and
 * both report back only through view callbacks.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.AuthInfo;
import com.brisanor.android.contract.AuthInfoContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.retrofit.RxExceptionUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AuthInfoPresenter extends BasePresenter<AuthInfoContract.View>
        implements AuthInfoContract.Presenter{


    @Override
    public void getAuthInfo(String token, String serviceId) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getAuthInfo(token, serviceId).compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<AuthInfo>() {
                    @Override
                    public void onSuccess(AuthInfo result) {
                        getView().getAuthInfoSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The errorMsg is both logged and shown; the Throwable is not used here.
                        LogUtils.e("auth info" , errorMsg);
                        getView().showError(errorMsg);
                    }
                });
    }

    @Override
    public void cancelAuth(String token, String logId) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .cancelAuth(token, logId).compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // On success the view is first told the cancellation succeeded, and the
                        // response message is then also passed to showError, so the message is
                        // displayed in both outcomes. On failure only the message is shown.
                        if (baseResponse.isSuccess()) {
                            getView().cancelAuthSuccess();
                            getView().showError(baseResponse.getMsg());
                        } else {
                            getView().showError(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The log gets e.toString(), while the view gets RxExceptionUtil's text
                        // for the same error.
                        LogUtils.e("cancel auth" , e.toString());
                        getView().showError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
