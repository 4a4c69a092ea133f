/*
 * Fetches a page of system messages for a user and passes the message data to the attached view.
 * Unlike the other presenters, it goes through ApiManager's uploadService and takes the request
 * url from the caller. It also checks the status code itself instead of relying on a wrapper
 * observer.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.SystemMsgBean;
import com.brisanor.android.contract.SystemMsgContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SystemMsgPresenter extends BasePresenter<SystemMsgContract.View> implements SystemMsgContract.Presenter {

    @Override
    public void getSystemMsg(String token, String url,int userId, int page, int pageSize) {
        ApiManager.getInstance().uploadService().getSystemMsg(token,url,userId, page, pageSize)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<SystemMsgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SystemMsgBean systemMsgBean) {
                        // A null bean is logged and dropped, so getCode is never called on it.
                        if (systemMsgBean == null) {
                            LogUtils.e("msg", "nothing");
                            return;
                        }
                        // Only code 200 counts as success; any other code is logged and the view
                        // is not called.
                        if (systemMsgBean.getCode() == 200)

                            getView().getSystemMsgSuccess(systemMsgBean.getData());
                        else LogUtils.e("msg", "get msg fail");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged only; no view method runs.
                        LogUtils.e("msg", "get msg error");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
