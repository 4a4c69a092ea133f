/*
 * Loads the activity list for a token and reports either the list or a failure to the view, using
 * BaseObserver's success and failure callbacks.
 */
package com.brisanor.android.presenter;

import android.text.TextUtils;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.ActivityInfo;
import com.brisanor.android.contract.ActivityCenterContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.retrofit.RxExceptionUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import java.util.List;

public class ActivityCenterPresenter extends BasePresenter<ActivityCenterContract.View> implements ActivityCenterContract.Presenter {

    @Override
    public void getActivityList(String token) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getActivityList(token).compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<ActivityInfo>>() {
            @Override
            public void onSuccess(List<ActivityInfo> result) {
                getView().getActivityListSuccess(result);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtils.e("wq" , "onFailure");
                // getActivityListFail runs on every failure, before and regardless of any message.
                // A non-null Throwable is turned into text by RxExceptionUtil; otherwise a
                // non-empty errorMsg is shown. If both are absent, only the fail callback runs.
                getView().getActivityListFail();
                if (e != null){
                    getView().showError(RxExceptionUtil.exceptionHandler(e));
                }else if (!TextUtils.isEmpty(errorMsg)){
                    getView().showError(errorMsg);
                }
            }
        });
    }
}
