/*
 * Pages through purchase records. getOrderList requests one page of ordinary orders filtered by
 * orderType and type, and getServerOrderList requests one page of service orders by type. Both
 * pass page and pageSize to the server unchanged, use the shared base address and
 * RxUtils.observableIO2Main(), and deliver each page as a list to a separate view callback. The
 * view therefore decides whether a page is appended or replaces the list.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.OrderRecordBean;
import com.brisanor.android.contract.BuyRecordContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import java.util.List;

public class BuyRecordPresenter extends BasePresenter<BuyRecordContract.View> implements BuyRecordContract.Presenter {

    @Override
    public void getOrderList(String token, int orderType, int page, int pageSize, String type) {
        // The page number is not tracked here, so loading more means the caller calls again with
        // the next page.
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getOrderList(token, orderType, page, pageSize, type)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<OrderRecordBean>>() {
                    @Override
                    public void onSuccess(List<OrderRecordBean> result) {
                        getView().getOrderListSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // String.valueOf keeps this log call working if the Throwable is null; the
                        // user sees errorMsg.
                        LogUtils.e("BuyRecordPresenter", String.valueOf(e));
                        getView().showError(errorMsg);
                    }
                });
    }

    @Override
    public void getServerOrderList(String token, int page, int pageSize, String type) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getServerOrderList(token, page, pageSize, type)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<OrderRecordBean>>() {
                    @Override
                    public void onSuccess(List<OrderRecordBean> result) {
                        getView().getServerOrderListSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        LogUtils.e("BuyRecordPresenter", String.valueOf(e));
                        getView().showError(errorMsg);
                    }
                });
    }
}
