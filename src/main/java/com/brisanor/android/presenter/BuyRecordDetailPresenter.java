/*
 * Fetches one order's details by token and order id through the getOrderInfoV2 endpoint, then
 * delivers the OrderRecordBean to the view, or the error text on failure.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.OrderRecordBean;
import com.brisanor.android.contract.BuyRecordDetailContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.util.RxUtils;

public class BuyRecordDetailPresenter extends BasePresenter<BuyRecordDetailContract.View> implements BuyRecordDetailContract.Presenter {

    @Override
    public void getOrderDetail(String token, String orderId) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getOrderInfoV2(token, orderId).compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<OrderRecordBean>() {
                    @Override
                    public void onSuccess(OrderRecordBean result) {
                        getView().getOrderDetailSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Only errorMsg is shown; unlike BuyRecordPresenter, the Throwable is not
                        // logged.
                        getView().showError(errorMsg);
                    }
                });
    }


}
