/*
 * Drives the home screen: notices, groups and the devices in a group, plus opening, restarting,
 * renaming, sharing and resetting a cloud phone, and the trial queue. Requests that return data
 * use BaseObserver and forward that data to the view. Requests whose reply carries no data go
 * through the private subscribe helper, which runs a Runnable on a success code and otherwise
 * shows the server message or RxExceptionUtil's text. Queue results go to the onJoinQueue and
 * onRefreshTime callbacks passed by the caller rather than to the view. Loading is shown only
 * around service info and opening a phone, and hidden on both outcomes.
 */
package com.brisanor.android.presenter.bottom;

import android.text.TextUtils;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.CloudPhoneInfoBean;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.bean.RetreshTimeBean;
import com.brisanor.android.bean.ServiceInfoBean;
import com.brisanor.android.bean.group.GroupPhoneBean;
import com.brisanor.android.bean.group.PhoneListWithNumBean;
import com.brisanor.android.contract.bottom.HomeContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.retrofit.RxExceptionUtil;
import com.brisanor.android.util.DialogUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 首页：公告、分组、设备列表、进入云手机、设备操作和试用排队
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * 加入试用排队的结果：排队中给出等待时间，否则排队已结束
     */
    public interface onJoinQueue {
        /**
         * Called by tryCPH with the reply's time text when that text is non-empty.
         */
        void queueBegin(String result);

        /**
         * Called when the reply is null or its time is empty.
         */
        void queueInEnd();
    }

    /**
     * 刷新排队时间：time 为空且 serviceStatus 为 1、2 时试用已结束
     */
    public interface onRefreshTime {
        /**
         * Only non-null replies reach this, but time itself may still be null or empty.
         */
        void refreshTime(String time, int serviceStatus);
    }

    @Override
    public void getHomeNotice(String token, String type, int page, int pageSize) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .findList(token, type, page, pageSize)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<FindBean>>() {
                    @Override
                    public void onSuccess(List<FindBean> result) {
                        // Notices come from the same findList endpoint as the discovery lists,
                        // chosen by type; a failure here is only logged and the view gets nothing.
                        getView().getHomeNoticeSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        LogUtils.e("HomePresenter", "getHomeNotice:" + errorMsg);
                    }
                });
    }

    @Override
    public void getHomeGroupList(String token, int page, int pageSize) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getGroupList(token, page, pageSize)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<GroupPhoneBean>>() {
                    @Override
                    public void onSuccess(List<GroupPhoneBean> result) {
                        getView().getHomeGroupListSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().getHomeGroupListFail();
                        getView().showError(errorMsg);
                    }
                });
    }

    @Override
    public void getGroupPhones(String token, String groupId, int page, int pageSize) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getHomeListNum(token, groupId, page, pageSize)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<PhoneListWithNumBean>() {
                    @Override
                    public void onSuccess(PhoneListWithNumBean result) {
                        // Null data becomes a null list for the view rather than a failure, and
                        // only getList() of the wrapper is forwarded.
                        getView().getGroupPhonesSuccess(result == null ? null : result.getList());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // No message is shown for this failure, unlike getHomeGroupList.
                        getView().getGroupPhonesFail();
                    }
                });
    }

    @Override
    public void getServiceInfo(String token, int serviceId) {
        // showLoading is paired with hideLoading in both callbacks; a callback path that skipped
        // it would leave the loading state up.
        getView().showLoading();
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getServiceInfo(token, serviceId)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<ServiceInfoBean>() {
                    @Override
                    public void onSuccess(ServiceInfoBean result) {
                        getView().hideLoading();
                        getView().getServiceInfoSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().hideLoading();
                        getView().showError(errorMsg);
                    }
                });
    }

    /**
     * 连接云手机，type=false 表示进入而非重启
     */
    @Override
    public void startCloudPhoneNew(String token, String width, String height, int serviceId) {
        getView().showLoading();
        // The width and height strings are passed through unchanged from the caller.
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .startPhoneNewOrRestart(token, width, height, false, serviceId)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<CloudPhoneInfoBean>() {
                    @Override
                    public void onSuccess(CloudPhoneInfoBean result) {
                        getView().hideLoading();
                        getView().startCloudPhoneNewSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().hideLoading();
                        getView().showError(errorMsg);
                    }
                });
    }

    /**
     * 重启云手机，type=true
     */
    @Override
    public void reStart(String token, String width, String height, int serviceId) {
        // No loading state here, and on success the returned phone info is ignored; only a fixed
        // notice is shown through showError.
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .startPhoneNewOrRestart(token, width, height, true, serviceId)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<CloudPhoneInfoBean>() {
                    @Override
                    public void onSuccess(CloudPhoneInfoBean result) {
                        getView().showError("正在重启中，请稍候...");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }

    @Override
    public void updatePhoneName(String token, int id, String name, int position) {
        // The new name and its list position are captured by the lambda and reach the view only
        // once the server reports success, so a refused rename leaves the view untouched.
        subscribe(ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .updatePhoneName(token, id, name), () -> getView().updatePhoneNameSuccess(name, position));
    }

    /**
     * 授权给他人使用，days 为授权天数
     */
    public void authCPH(String token, String phone, String serviceId, int days, DialogUtil.OnAuthCPH onAuthCPH) {
        subscribe(ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .authCPH(token, phone, serviceId, days), () -> {
            // On success the dialog's callback runs before the view's authSuccess.
            onAuthCPH.OnAuthSuccess();
            getView().authSuccess();
        });
    }

    public void restartCPH(String token, String serviceId, DialogUtil.OnAuthCPH onAuthCPH) {
        // restartCPH and resetCPH use the dialog's OnAuthSuccess as their only success signal; the
        // view itself is called only on failure.
        subscribe(ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .restartCPH(token, serviceId), onAuthCPH::OnAuthSuccess);
    }

    /**
     * 恢复出厂设置
     */
    public void resetCPH(String token, String serviceId, DialogUtil.OnAuthCPH onAuthCPH) {
        subscribe(ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .resetCPH(token, serviceId), onAuthCPH::OnAuthSuccess);
    }

    /**
     * 加入试用排队
     */
    public void tryCPH(String token, onJoinQueue joinQueue) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .tryCPH(token)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<RetreshTimeBean>() {
                    @Override
                    public void onSuccess(RetreshTimeBean result) {
                        // Worked case: time "05:00" calls queueBegin("05:00"), while a null result
                        // or a time of "" calls queueInEnd.
                        if (result != null && !TextUtils.isEmpty(result.getTime())) {
                            joinQueue.queueBegin(result.getTime());
                        } else {
                            joinQueue.queueInEnd();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failures go to the view, not to joinQueue, so neither queue callback
                        // fires.
                        getView().showError(errorMsg);
                    }
                });
    }

    /**
     * 刷新排队剩余时间
     */
    public void refreshTime(String token, onRefreshTime refreshTime) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .refreshTime(token)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<RetreshTimeBean>() {
                    @Override
                    public void onSuccess(RetreshTimeBean result) {
                        // A null result calls nothing, so the caller's callback is skipped for
                        // that round.
                        if (result != null) {
                            refreshTime.refreshTime(result.getTime(), result.getServiceStatus());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }

    /**
     * 退出试用排队
     */
    public void quitQueue(String token) {
        // Success only writes a log line; a failure still shows a message through subscribe.
        subscribe(ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .quitQueue(token), () -> LogUtils.d("HomePresenter", "quit queue"));
    }

    /**
     * 只看成功与否的请求：成功时执行 onSuccess，失败时提示服务端的信息
     */
    private void subscribe(Observable<BaseResponse> observable, Runnable onSuccess) {
        // Reads the raw BaseResponse rather than going through BaseObserver, so the reply's data
        // is never looked at.
        observable.compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            onSuccess.run();
                        } else {
                            getView().showError(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parse errors become text through RxExceptionUtil, the same
                        // text BaseObserver would pass to onFailure.
                        getView().showError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
