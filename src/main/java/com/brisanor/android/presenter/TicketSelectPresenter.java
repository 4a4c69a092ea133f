/*
 * Fetches the coupons that can be applied to one goods purchase and hands the list to the view.
 * The request runs through RxUtils.observableIO2Main. BaseObserver then splits the reply: a
 * success code delivers the list to getTicketSuccess, and any other code or a transport error
 * delivers a message to showError.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.SelectTicketBean;
import com.brisanor.android.contract.TicketSelectContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.util.RxUtils;

import java.util.List;

public class TicketSelectPresenter extends BasePresenter<TicketSelectContract.View> implements TicketSelectContract.Presenter {

    @Override
    public void getTicket(String token, int type, long goodsId, int amount, String serviceId, String duration, String goodsName) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getEnableTicketlist(token, type, goodsId, amount, serviceId, duration, goodsName)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<SelectTicketBean>>() {
                    @Override
                    public void onSuccess(List<SelectTicketBean> result) {
                        // The list is passed on unchecked, so a success reply with no data reaches
                        // the view as null.
                        getView().getTicketSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }
}
