/*
 * Loads membership levels and prices, quotes an order's price after a coupon, counts usable
 * coupons, and creates purchase and sale orders. Every request runs through observableIO2Main and
 * a BaseObserver whose onSuccess forwards to the view and whose onFailure mostly shows the
 * message. The coupon-count and order-price requests each keep their Disposable in a field. Each
 * new call disposes the previous one first, so only the answer for the latest quantity or coupon
 * reaches the view. The other requests are not tracked and may overlap.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.OrderBean;
import com.brisanor.android.bean.OrderPriceBean;
import com.brisanor.android.bean.SaleOrderBean;
import com.brisanor.android.bean.VIPLevelBean;
import com.brisanor.android.bean.VIPPriceBean;
import com.brisanor.android.contract.VIPContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.util.RxUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class VIPPresenter extends BasePresenter<VIPContract.View> implements VIPContract.Presenter {

    /**
     * 尚未返回的优惠券数和价格请求：新的请求取代旧的，旧的回答（另一数量的结果）不再显示
     */
    private Disposable ticketCountRequest;
    /**
     * Written in doOnSubscribe and never reset to null, so after an answer arrives it still refers
     * to that finished request until the next call replaces it.
     */
    private Disposable priceRequest;

    @Override
    public void getVIPList(String token, String type) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .goodVIPList(token, type)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<VIPLevelBean>>() {
                    @Override
                    public void onSuccess(List<VIPLevelBean> result) {
                        getView().getVIPListSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }

    @Override
    public void getVIPPrice(String token, String goodsName, String type) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .priceList(token, goodsName, type)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<VIPPriceBean>>() {
                    @Override
                    public void onSuccess(List<VIPPriceBean> result) {
                        getView().getVIPPriceSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }

    @Override
    public void createOrder(String token, int amount, long goodsId, long userCouponId) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .createOrder(token, amount, goodsId, userCouponId)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean result) {
                        // The view gets only the order id and the price converted to text, not the
                        // whole OrderBean.
                        getView().createOrderSuccess(result.getOrderId(), String.valueOf(result.getPrice()));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }

    @Override
    public void getEnableTicketCount(String token, int type, long goodsId, int amount, String serviceId,
                                     String duration, String goodsName) {
        // Disposing before the new subscribe stops the old request's callbacks. If amount 1 and
        // then amount 2 are sent quickly, only the count for amount 2 is shown and the late
        // amount-1 answer cannot overwrite it.
        if (ticketCountRequest != null) ticketCountRequest.dispose();
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getEnableTicketCount(token, type, goodsId, amount, serviceId, duration, goodsName)
                .compose(RxUtils.observableIO2Main())
                .doOnSubscribe(d -> ticketCountRequest = d)
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        // 数量以 JSON 数字返回，Gson 解析为 Double
                        getView().getEnableTicketCountSuccess(Double.valueOf(String.valueOf(result)).intValue());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // No message is shown here; the view only gets the no-argument failure
                        // callback.
                        getView().getEnableTicketCountFail();
                    }
                });
    }

    @Override
    public void getOrderPrice(String token, int type, long userCouponId, long goodsId, int amount,
                              String serviceId, String duration, String goodsName) {
        // A price quote for an earlier coupon or amount is disposed here, so the view only shows
        // the price for the latest choice.
        if (priceRequest != null) priceRequest.dispose();
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getOrderPrice(token, type, userCouponId, goodsId, amount, serviceId, duration, goodsName)
                .compose(RxUtils.observableIO2Main())
                .doOnSubscribe(d -> priceRequest = d)
                .subscribe(new BaseObserver<OrderPriceBean>() {
                    @Override
                    public void onSuccess(OrderPriceBean result) {
                        getView().getOrderPriceSuccess(result.getPrice());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }

    @Override
    public void createSaleOrder(String token, String duration, int num, String phone, int phoneLevel) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .createSaleOrder(token, duration, num, phone, phoneLevel)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<SaleOrderBean>() {
                    @Override
                    public void onSuccess(SaleOrderBean result) {
                        // Unlike createOrder, this takes a phone and a phone level and answers
                        // with a SaleOrderBean, but the view receives the same id and
                        // price-as-text pair.
                        getView().createSaleOrderSuccess(result.getOrderId(), String.valueOf(result.getPrice()));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }
}
