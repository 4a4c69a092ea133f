/*
 * Loads the device list and the coupon page for the profile screen. Both requests use
 * BaseObserver. The device list is forwarded as received, and its failure calls getAllPhonesFail.
 * Coupons are unwrapped from TicketBean to its list, and a coupon failure is only logged.
 */
package com.brisanor.android.presenter.bottom;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.TicketBean;
import com.brisanor.android.bean.group.GroupPhoneBean;
import com.brisanor.android.contract.bottom.MineContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import java.util.List;

/**
 * 我的：设备数量和优惠券数量
 */
public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    @Override
    public void getAllPhones(String token) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getAllPhone(token)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<GroupPhoneBean>>() {
                    @Override
                    public void onSuccess(List<GroupPhoneBean> result) {
                        // The list is forwarded without a null check, so a success reply with no
                        // data reaches the view as null.
                        getView().getAllPhonesSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().getAllPhonesFail();
                    }
                });
    }

    @Override
    public void getTicket(String token, boolean enable, int page, int pageSize) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getTicket(token, enable, page, pageSize)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<TicketBean>() {
                    @Override
                    public void onSuccess(TicketBean result) {
                        // A null TicketBean becomes a null list for the view, and only getList()
                        // of a present bean reaches it.
                        getView().getTicketSuccess(result == null ? null : result.getList());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // No view callback runs on failure, so the screen gets no signal that the
                        // coupon request ended.
                        LogUtils.e("MinePresenter", "getTicket:" + errorMsg);
                    }
                });
    }
}
