/*
 * Turns three group-control actions into requests on the API service from ApiManager and reports
 * each outcome to the attached GroupControlContract.View. Every request follows the same chain:
 * get the service, call the endpoint, apply RxUtils.observableIO2Main, then subscribe with an
 * anonymous observer whose callbacks only forward to view methods. getAllList and
 * startGroupControl let BaseObserver split success from failure, while quitGroupControl uses a raw
 * Observer and checks BaseResponse.isSuccess itself. The class declares no fields, so the three
 * methods need no particular call order.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.adapter.expandableview.ExpandableGroupEntity;
import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.CloudPhoneInfoBean;
import com.brisanor.android.contract.GroupControlContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import rd.webrtcplayer.NormalUtil;

public class GroupControlPresenter extends BasePresenter<GroupControlContract.View> implements GroupControlContract.Presenter {

    @Override
    public void getAllList(String token) {
        ApiManager.getInstance()
            .getApiService("http://203.0.113.10:8082/")
            .getAllList(token)
            .compose(RxUtils.observableIO2Main())
            .subscribe(new BaseObserver<List<ExpandableGroupEntity>>() {
                @Override
                public void onSuccess(List<ExpandableGroupEntity> result) {
                    getView().getAllListSuccess(result);
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    getView().showError(errorMsg);
                }
            });
    }

    @Override
    public void startGroupControl(String token, String masterID, String serviceIds) {
        ApiManager.getInstance()
            .getApiService("http://203.0.113.10:8082/")
            .startGroupControlNewOrRestart(token, NormalUtil.getCloudPhoneScreenSize().x + "", NormalUtil.getCloudPhoneScreenSize().y + "", false, masterID, serviceIds)
            .compose(RxUtils.observableIO2Main())
            .subscribe(new BaseObserver<CloudPhoneInfoBean>() {
                @Override
                public void onSuccess(CloudPhoneInfoBean result) {
                    getView().startGroupControlSuccess(result);
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    // The error message is dropped here; the view is only told that starting
                    // failed, unlike getAllList, which shows the message.
                    getView().startGroupControlFail();
                }
            });
    }

    @Override
    public void quitGroupControl(String token, String masterID) {
        ApiManager.getInstance()
            .getApiService("http://203.0.113.10:8082/")
            .quitGroupControl(token, masterID)
            .compose(RxUtils.observableIO2Main())
            .subscribe(new Observer<BaseResponse>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseResponse baseResponse) {
                    // A response that arrives but is not marked successful is treated the same as
                    // a transport error in onError: both end in quitGroupControlFail.
                    if (baseResponse.isSuccess()) {
                        getView().quitGroupControlSuccess();
                    } else {
                        getView().quitGroupControlFail();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    getView().quitGroupControlFail();
                }

                @Override
                public void onComplete() {

                }
            });
    }


}
