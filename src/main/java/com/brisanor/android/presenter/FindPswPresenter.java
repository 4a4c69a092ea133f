package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.contract.FindPswContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.retrofit.RxExceptionUtil;
import com.brisanor.android.util.RxUtils;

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
            public void onNext(BaseResponse registerBeanBaseResponse) {
                getView().getCode(registerBeanBaseResponse.toString());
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
}
