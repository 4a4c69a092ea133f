/*
 * Backs the coupon center: listing coupons, redeeming a code, and using a phone coupon. Each
 * method builds the request against the same base address, runs it off the main thread, and
 * answers the View on the main thread. getView() is called when the result arrives, not when the
 * request is made.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.TicketBean;
import com.brisanor.android.contract.TicketCenterContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.util.RxUtils;

public class TicketCenterPresenter extends BasePresenter<TicketCenterContract.View> implements TicketCenterContract.Presenter {

    @Override
    public void getTicket(String token, boolean enable, int page, int pageSize) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getTicket(token, enable, page, pageSize)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<TicketBean>() {
                    @Override
                    public void onSuccess(TicketBean result) {
                        // Passes only the coupon list to the View; other fields of TicketBean are
                        // dropped here.
                        getView().getTicketSuccess(result.getList());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Listing failures only show the message; there is no separate fail
                        // callback.
                        getView().showError(errorMsg);
                    }
                });
    }

    @Override
    public void exchange(String token, String code) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .exchangeCPH(token, code)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        getView().exchangeSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }

    @Override
    public void usePhoneCoupon(String token, long ticketId) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .usePhoneTicket(token, ticketId)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        getView().usePhoneCouponSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Shows the message first, then calls usePhoneCouponFail so the page can
                        // undo whatever it did while waiting. Redeeming a code has no such second
                        // callback.
                        getView().showError(errorMsg);
                        getView().usePhoneCouponFail();
                    }
                });
    }
}
