/*
 * Loads the list of service offerings for a token and type and hands it to the view, or shows the
 * error text on failure.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.ServerBean;
import com.brisanor.android.contract.bottom.BackupContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.util.RxUtils;

import java.util.List;

public class BackupPresenter extends BasePresenter<BackupContract.View> implements BackupContract.Presenter {

    @Override
    public void getVIPList(String token, String type) {
        // The endpoint is goodServerList while the view callback is getVIPList; the
        // List<ServerBean> result passes through unchanged.
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .goodServerList(token, type).compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<ServerBean>>() {
            @Override
            public void onSuccess(List<ServerBean> result) {
                getView().getVIPList(result);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                getView().showError(errorMsg);
            }
        });
    }
}
