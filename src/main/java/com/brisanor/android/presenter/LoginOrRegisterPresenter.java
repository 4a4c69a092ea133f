/*
 * Backs the login-or-register screen: requesting a code for a number, logging in with number and
 * code, and binding a wxLogin openid to a phone. sendCode and login subscribe with raw Observers
 * and branch on BaseResponse.isSuccess themselves, while bindWx relies on BaseObserver. Each
 * success hands one value to the view: the server message for sendCode and the token string for
 * login and bindWx. Every failure path ends in showError.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.TokenBean;
import com.brisanor.android.contract.LoginOrRegisterContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.retrofit.RxExceptionUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginOrRegisterPresenter extends BasePresenter<LoginOrRegisterContract.View> implements LoginOrRegisterContract.Presenter {

    @Override
    public void sendCode(String num) {
        ApiManager.getInstance()
            .getApiService("http://203.0.113.10:8082/")
            .sendCode(num)
            .compose(RxUtils.observableIO2Main())
            .subscribe(new Observer<BaseResponse>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseResponse baseResponse) {
                    if (baseResponse.isSuccess()) {
                        // On success the view receives the server's message, not any data field,
                        // as the result of the code request.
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
    public void login(String num, String code, String localPhone, String password) {
        ApiManager.getInstance()
            .getApiService("http://203.0.113.10:8082/")
            .login(num, code, 2, localPhone, password)
            .compose(RxUtils.observableIO2Main())
            .subscribe(new Observer<BaseResponse<TokenBean>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseResponse<TokenBean> tokenBeanBaseResponse) {
                    // A failed response returns early, so getData is read only on a response
                    // marked successful.
                    if (!tokenBeanBaseResponse.isSuccess()) {
                        getView().showError(tokenBeanBaseResponse.getMsg());
                        return;
                    }
                    getView().getToken(tokenBeanBaseResponse.getData().getToken());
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
    public void bindWx(String openID, String phone, String code) {
        ApiManager.getInstance()
            .getApiService("http://203.0.113.10:8082/")
            .bindWX(openID, phone, code)
            .compose(RxUtils.observableIO2Main())
            .subscribe(new BaseObserver<TokenBean>() {
                @Override
                public void onSuccess(TokenBean result) {
                    // The fixed success text is shown before bindWxSuc runs, and only the token
                    // string is passed on, not the whole TokenBean.
                    getView().showError("登录成功");
                    getView().bindWxSuc(result.getToken());
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    // The errorMsg from BaseObserver is ignored: the user always sees the same
                    // fixed failure text, while the exception itself only goes to the log.
                    LogUtils.e("bindwx", e.toString());
                    getView().showError("登录失败");
                }
            });
    }

}
