/*
 * Drives an account cancellation in two steps. sendCode asks the server to send a verification
 * code to a number, and cancelAccount submits the token together with that code. Both get the API
 * service from ApiManager with the same base address, compose the call with
 * RxUtils.observableIO2Main() and subscribe an anonymous Observer that passes the BaseResponse
 * outcome to the view. The view only learns results through its callbacks, so it must call
 * sendCode first and pass the code it gets on to cancelAccount.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.contract.AccountCancelContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.retrofit.RxExceptionUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AccountCancelPresenter extends BasePresenter<AccountCancelContract.View> implements AccountCancelContract.Presenter{

    @Override
    public void sendCode(String num) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/").sendCode(num).compose(RxUtils.observableIO2Main()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // On success the response's message text is handed to getCode; on failure the same
                // message field is shown as an error.
                if (baseResponse.isSuccess()) {
                    getView().getCode(baseResponse.getMsg());
                } else {
                    getView().showError(baseResponse.getMsg());
                }
            }


            @Override
            public void onError(Throwable e) {
                // An error ends the stream without any onNext, so this is the only place the view
                // hears of it. RxExceptionUtil turns the Throwable into text for showError, and
                // the raw exception is logged.
                getView().showError(RxExceptionUtil.exceptionHandler(e));
                LogUtils.e("code" , e.toString());
            }

            @Override
            public void onComplete() {


            }
        });
    }

    @Override
    public void cancelAccount(String token, String code) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/").cancelAccount(token, code).compose(RxUtils.observableIO2Main()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse cancelResponse) {
                // cancelAccountSuccess takes no arguments, so the server message is used only when
                // the response reports failure.
                if (cancelResponse.isSuccess()) {
                    getView().cancelAccountSuccess();
                } else {
                    getView().showError(cancelResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().showError(RxExceptionUtil.exceptionHandler(e));
                LogUtils.e("code" , e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
