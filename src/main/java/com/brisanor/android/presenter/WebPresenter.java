/*
 * Requests an upload token for the web page and passes it to the view. The reply is read as a bare
 * BaseResponse rather than through BaseObserver. On a success code the token is taken from msg,
 * not data; on any other code msg is shown as an error. Transport errors are only logged, so the
 * view gets no callback in that case.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.contract.WebContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 客服网页：获取七牛上传凭证，凭证在返回的msg中
 */
public class WebPresenter extends BasePresenter<WebContract.View> implements WebContract.Presenter {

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
                        if (baseResponse.isSuccess()) {
                            // msg carries the token only when code is a success; on failure the
                            // same field carries the error text shown below.
                            getView().getQiniuTokenSuccess(baseResponse.getMsg());
                        } else {
                            getView().showError(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("WebPresenter", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
