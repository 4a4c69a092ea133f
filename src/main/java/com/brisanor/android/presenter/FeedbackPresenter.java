/*
 * Backs a feedback form with three server calls. getQiniuToken fetches an upload token,
 * getSuggestType loads the feedback categories, and create submits the text, images, phone and
 * chosen type. The token and create calls use a plain Observer and branch on
 * BaseResponse.isSuccess themselves, with the token or the confirmation carried in the message
 * field. getSuggestType instead uses BaseObserver's typed result. create takes the images as one
 * String built by the caller, and nothing here fixes the order of the calls.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.contract.FeedbackContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.retrofit.RxExceptionUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {

    @Override
    public void getQiniuToken() {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getQiniuToken().compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<BaseResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The upload token arrives in the msg field of the response rather than in
                        // a typed payload. On success getMsg goes to getQiniuTokenSuccess; on
                        // failure the same field is shown as an error.
                        if (baseResponse.isSuccess()) {
                            getView().getQiniuTokenSuccess(baseResponse.getMsg());
                        } else {
                            getView().showError(baseResponse.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw exception is logged before the converted message is shown.
                        LogUtils.e("FeedbackPresenter", e.toString());
                        getView().showError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getSuggestType() {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getSuggestType().compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> result) {
                        getView().getSuggestTypeSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Only errorMsg is shown here; the Throwable is dropped.
                        getView().showError(errorMsg);
                    }
                });
    }

    @Override
    public void create(String token, String content, String images, String phone, String type) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .createSuggest(token, content, images, phone, type)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<BaseResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The confirmation text is passed to createSuccess, and the failure text
                        // to showError.
                        if (baseResponse.isSuccess()) {
                            getView().createSuccess(baseResponse.getMsg());
                        } else {
                            getView().showError(baseResponse.getMsg());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike getQiniuToken, this error path shows the converted message
                        // without logging the exception.
                        getView().showError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
