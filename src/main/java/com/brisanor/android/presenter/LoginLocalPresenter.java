/*
 * Handles the two login paths of the local login screen: phone login through the shared login
 * endpoint and login with a code through wxLogin. Results go back to LoginLocalContract.View.
 * getPhone relies on BaseObserver to separate success from failure. wxLogin reads the BaseResponse
 * directly, so on failure it can pass the view the response code and any openid carried in the
 * data.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.TokenBean;
import com.brisanor.android.contract.LoginLocalContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.retrofit.RxExceptionUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

//本地登录
public class LoginLocalPresenter extends BasePresenter<LoginLocalContract.View> implements LoginLocalContract.Presenter {
    @Override
    public void getPhone(String phone, String code, String localPhone, String password) {
        ApiManager.getInstance()
            .getApiService("http://203.0.113.10:8082/")
            .login(phone, code, 2, localPhone, password)
            .compose(RxUtils.observableIO2Main())
            .subscribe(new BaseObserver<TokenBean>() {
                @Override
                public void onSuccess(TokenBean result) {
                    getView().getPhoneSuccess(result);
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    // On failure the message is logged, then shown, then followed by getPhoneFail,
                    // so the view hears of the failure through two different methods.
                    LogUtils.e("LoginLocalPresenter", errorMsg);
                    getView().showError(errorMsg);
                    getView().getPhoneFail();
                }
            });
    }

    @Override
    public void wxLogin(String code) {
        ApiManager.getInstance()
            .getApiService("http://203.0.113.10:8082/")
            .wxLogin(code)
            .compose(RxUtils.observableIO2Main())
            .subscribe(new Observer<BaseResponse<TokenBean>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseResponse<TokenBean> baseResponse) {
                    if (baseResponse.isSuccess()) {
                        getView().wxLoginSuc(baseResponse.getData());
                    } else {
                        // When data is null the openid becomes an empty string; if data is present
                        // but its openid is null, String.valueOf turns it into the text "null".
                        getView().wxLoginFail(baseResponse.getCode(), String.valueOf(baseResponse.getData() == null ? "" : baseResponse.getData().getOpenid()));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.e("wxlogin", e.toString());
                    // Transport errors only produce a message; wxLoginFail is not called on this
                    // path, so the view gets no code or openid.
                    getView().showError(RxExceptionUtil.exceptionHandler(e));
                }

                @Override
                public void onComplete() {

                }
            });
    }

}
