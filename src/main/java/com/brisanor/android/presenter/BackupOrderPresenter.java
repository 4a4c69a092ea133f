/*
 * Supports ordering a backup service in two steps. getServerPriceList loads price options for a
 * goods name and type, and createServerOrder places an order for a goodsId against a serviceId.
 * Both go through ApiManager with the shared base address, RxUtils.observableIO2Main() and
 * BaseObserver, and pass the typed result straight to the view. Nothing here links the two calls;
 * the caller supplies the goodsId.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.OrderBean;
import com.brisanor.android.bean.ServerPriceBean;
import com.brisanor.android.contract.BackupOrderContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.util.RxUtils;

import java.util.List;

public class BackupOrderPresenter extends BasePresenter<BackupOrderContract.View> implements BackupOrderContract.Presenter {

    @Override
    public void getServerPriceList(String token, String goodsName, String type) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .serverPriceList(token, goodsName, type).compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<ServerPriceBean>>() {
            @Override
            public void onSuccess(List<ServerPriceBean> result) {
                getView().getServerPriceListSuccess(result);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Failures show only errorMsg; the Throwable is not logged or converted.
                getView().showError(errorMsg);

            }
        });
    }

    @Override
    public void createServerOrder(String token, int goodsId, String serviceId) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .createServerOrder(token, goodsId, serviceId).compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean result) {
                        // The OrderBean returned by the server is passed unchanged to the view's
                        // createServerOrder callback.
                        getView().createServerOrder(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }
}
