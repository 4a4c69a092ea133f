/*
 * Lists time coupons grouped for an expandable list and applies a chosen one to a cloud phone.
 * Both requests use the same base address, run off the main thread, and answer the View on the
 * main thread. The list result is passed to the View unchanged.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.adapter.expandableview.ExpandableGroupEntity;
import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.contract.TicketDateSelectContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.util.RxUtils;

import java.util.List;

public class TicketDateSelectPresenter extends BasePresenter<TicketDateSelectContract.View> implements TicketDateSelectContract.Presenter {

    @Override
    public void getAllList(String token) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/").getAllList(token)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<ExpandableGroupEntity>>() {
                    @Override
                    public void onSuccess(List<ExpandableGroupEntity> result) {
                        // Passes the groups straight to the View with no sorting or filtering.
                        getView().getAllList(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }

    /**
     * serviceId 为要加时长的云手机 id（/api/coupon/secondCoupon 的 serviceId）
     */
    @Override
    public void useTicketDate(String token, long timeCouponId, long serviceId) {
        // Sends the coupon id and the target phone's id. The reply body is not read, so only
        // success or failure reaches the View.
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .useSecondTicket(token, timeCouponId, serviceId)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        getView().useTicketDateSuccess();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                        // Runs after showError, so the page shows the message and then clears any
                        // waiting state through useTicketDateFail.
                        getView().useTicketDateFail();
                    }
                });
    }
}
