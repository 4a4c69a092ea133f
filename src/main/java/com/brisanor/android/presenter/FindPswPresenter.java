/*
 * Handles password recovery and change. sendCode requests a verification code for a number;
 * forgetPsw (code, new password, phone) or changePsw (token, code, new password) then submits it.
 * The two password calls differ only in which endpoint builds the Observable. Both hand it to
 * onPswChanged, which composes it with RxUtils.observableIO2Main() and subscribes one shared
 * response handler.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.contract.FindPswContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.retrofit.RxExceptionUtil;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FindPswPresenter extends BasePresenter<FindPswContract.View> implements FindPswContract.Presenter{

    @Override
    public void sendCode(String num) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/").sendCode(num).compose(RxUtils.observableIO2Main()).subscribe(new Observer<BaseResponse>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // The message field carries the reply text, which goes to getCode on success or to
                // showError on failure.
                if (baseResponse.isSuccess()) {
                    getView().getCode(baseResponse.getMsg());
                } else {
                    getView().showError(baseResponse.getMsg());
                }
            }


            @Override
            public void onError(Throwable e) {
                getView().showError(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {


            }
        });
    }

    @Override
    public void forgetPsw(String code, String password, String phone) {
        onPswChanged(ApiManager.getInstance().getApiService("http://203.0.113.10:8082/").forgetPsw(code, password, phone));
    }

    @Override
    public void changePsw(String token, String code, String password) {
        onPswChanged(ApiManager.getInstance().getApiService("http://203.0.113.10:8082/").changePsw(token, code, password));
    }

    /**
     * Shared by forgetPsw and changePsw so that both flows report their results in the same way.
     */
    private void onPswChanged(Observable<BaseResponse> observable) {
        observable.compose(RxUtils.observableIO2Main()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse response) {
                // The message is shown first for every response, success or not. changePswSuccess
                // follows only when isSuccess is true, so on success the view receives two
                // callbacks.
                getView().showError(response.getMsg());
                if (response.isSuccess()) {
                    getView().changePswSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing errors produce no changePswSuccess call, only
                // RxExceptionUtil's text.
                getView().showError(RxExceptionUtil.exceptionHandler(e));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
