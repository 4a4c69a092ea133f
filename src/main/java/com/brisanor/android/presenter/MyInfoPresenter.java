/*
 * Loads and edits the user's profile for the MyInfo screen, fetches an upload token through
 * getQiniuToken and asks the server to send a code to a phone number. Every method sends one
 * request through ApiManager's service for the same base address, composes it with
 * RxUtils.observableIO2Main and reports to the MyInfoContract view. Results go to a
 * method-specific success callback. Failures are turned into text and shown through showError,
 * which also carries the confirmation text after an update or a code send. No state is kept
 * between calls.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.UserBean;
import com.brisanor.android.contract.MyInfoContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.retrofit.RxExceptionUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyInfoPresenter extends BasePresenter<MyInfoContract.View> implements MyInfoContract.Presenter {
    /**
     * BaseObserver unwraps the response, so the view receives either the UserBean or the error
     * text.
     */
    @Override
    public void getUser(String accessToken) {
        ApiManager.getInstance()
                .getApiService("http://203.0.113.10:8082/")
                .getUserInfo(accessToken)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        getView().getUserSuccess(userBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }

    /**
     * Reads BaseResponse by hand instead of using BaseObserver, because the token is taken from
     * the message field rather than from data.
     */
    @Override
    public void getQiniuToken() {
        ApiManager.getInstance()
                .getApiService("http://203.0.113.10:8082/")
                .getQiniuToken()
                .compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // getMsg() serves both branches: on success it is handed to
                        // getQiniuTokenSuccess as the token, and on failure it is shown as the
                        // error text.
                        if (baseResponse.isSuccess()) {
                            getView().getQiniuTokenSuccess(baseResponse.getMsg());
                        } else {
                            getView().showError(baseResponse.getMsg());
                        }
                    }

                    // The raw throwable is logged first. RxExceptionUtil.exceptionHandler then
                    // converts it into the text that showError displays.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("wq", e.toString());
                        getView().showError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The response payload is ignored. On success, a fixed confirmation string is shown through
     * showError and only then is updateUserSuccess called.
     */
    @Override
    public void updateUser(String access_token, String birthday, String avatarUrl, String profession, String nickName, String address, String gender) {
        ApiManager.getInstance()
                .getApiService("http://203.0.113.10:8082/")
                .updateUserInfo(access_token, birthday, avatarUrl, profession, nickName, address, gender)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        getView().showError("更新成功");
                        getView().updateUserSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }

    /**
     * This runs in the reverse order from updateUser: sendCodeSuccess is called before the fixed
     * confirmation text is shown. tel is sent as given, with no format check here.
     */
    @Override
    public void sendCode(String tel) {
        ApiManager.getInstance()
                .getApiService("http://203.0.113.10:8082/")
                .sendCode(tel)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        getView().sendCodeSuccess();
                        getView().showError("发送成功");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }


}
