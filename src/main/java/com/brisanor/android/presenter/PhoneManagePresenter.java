/*
 * Lists the user's phones, grouped, for the phone-management screen, and moves a phone to another
 * group. getAllList lets BaseObserver unwrap the list of GroupPhoneBean, while moveGroup checks
 * BaseResponse.isSuccess itself. Both report to the PhoneManageContract view, and the presenter
 * keeps no state between calls.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.group.GroupPhoneBean;
import com.brisanor.android.contract.PhoneManageContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.retrofit.RxExceptionUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PhoneManagePresenter extends BasePresenter<PhoneManageContract.View> implements PhoneManageContract.Presenter {

    @Override
    public void getAllList(String accessToken) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getAllPhone(accessToken)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<GroupPhoneBean>>() {
                    @Override
                    public void onSuccess(List<GroupPhoneBean> groupPhoneBeans) {
                        getView().getAllList(groupPhoneBeans);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }

    /**
     * id and serviceId go to the server unchanged. The server's message is shown on either
     * outcome, and only on success is the view's moveGroup() called, after that message.
     */
    @Override
    public void moveGroup(String accessToken, int id, String serviceId) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .moveGroup(accessToken, id, serviceId)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            getView().showError(baseResponse.getMsg());
                            getView().moveGroup();
                        } else {
                            getView().showError(baseResponse.getMsg());
                        }
                    }

                    // Transport failures are logged under a tag that names the operation, then
                    // converted to display text by RxExceptionUtil.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("PhoneManagePresenter move group", e.toString());
                        getView().showError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
