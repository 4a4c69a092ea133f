/*
 * Prices and creates renewal and upgrade orders for a phone service. It loads renewal prices and
 * VIP levels, queries the upgrade count and price for a target level, gets the usable ticket count
 * and the order price, and creates the order. List and order requests use BaseObserver and send
 * failures to showError. The numeric queries read BaseResponse by hand and convert its untyped
 * data. All methods send one request through RxUtils.observableIO2Main and keep no state, so the
 * screen must pass the same serviceId, level and coupon id to each step.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.OrderBean;
import com.brisanor.android.bean.OrderPriceBean;
import com.brisanor.android.bean.RenewPrice;
import com.brisanor.android.bean.VIPLevelBean;
import com.brisanor.android.contract.RenewOrUpgradeContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.retrofit.RxExceptionUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RenewOrUpgradePresenter extends BasePresenter<RenewOrUpgradeContract.View> implements RenewOrUpgradeContract.Presenter {
    /**
     * BaseObserver unwraps the renewal options for serviceId into a list of RenewPrice, which is
     * handed to the view.
     */
    @Override
    public void getPhoneRenewPrice(String access_token, String serviceId) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getPhoneRenewPrice(access_token, serviceId)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<RenewPrice>>() {
                    @Override
                    public void onSuccess(List<RenewPrice> priceBeans) {
                        getView().getPhoneRenewPriceSuccess(priceBeans);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }

    /**
     * userCouponId is sent unchanged together with duration and serviceId, and the created
     * OrderBean is passed on to the view.
     */
    @Override
    public void createRenewOrder(String access_token, String duration, String serviceId, long userCouponId) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/").createRenewOrder(access_token, duration, serviceId, userCouponId)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean orderBean) {
                        getView().createRenewOrderSuccess(orderBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }

    /**
     * accountType is passed to goodVIPList unchanged. The resulting list of VIPLevelBean goes to
     * the view as is.
     */
    @Override
    public void getVIPList(String accessToken, String accountType) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .goodVIPList(accessToken, accountType)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<VIPLevelBean>>() {
                    @Override
                    public void onSuccess(List<VIPLevelBean> vipLevelBeans) {
                        getView().getVIPList(vipLevelBeans);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }

    @Override
    public void getUpgradeNum(String access_token, String destLevel, String serviceId) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getPhoneUpgradeNum(access_token, destLevel, serviceId)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()){
                            LogUtils.d("wq",String.valueOf(baseResponse.getData()));
                            // The untyped data is turned into a whole-number string by a round
                            // trip through String.valueOf, Double.valueOf, intValue and
                            // String.valueOf. For data 3.0 this gives "3.0", 3.0, 3 and finally
                            // "3". A fractional 3.7 is truncated to "3", and text that is not a
                            // number makes Double.valueOf throw.
                            getView().getUpgradeNum(String.valueOf(Double.valueOf(String.valueOf(baseResponse.getData())).intValue()));
                            }else{
                                getView().showError(baseResponse.getMsg());
                        }
                        }

                            // Errors here are only logged; the view receives no callback for them.
                            @Override
                                public void onError(Throwable e) {
                                LogUtils.e("RenewOrUpgradePresenter", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike getUpgradeNum, the data is passed on through String.valueOf alone. A value of 25.0
     * therefore reaches the view as "25.0", and null data reaches it as "null".
     */
    @Override
    public void getUpgradePrice(String access_token, String destLevel, String serviceId) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getPhoneUpgradePrice(access_token, destLevel, serviceId)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()){
                            LogUtils.d("wq",String.valueOf(baseResponse.getData()));
                            getView().getUpgradePrice(String.valueOf(baseResponse.getData()));
                        }else{
                            getView().showError(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("RenewOrUpgradePresenter", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Works like createRenewOrder but identifies the target by destLevel instead of duration. The
     * OrderBean goes to createUpgradeOrderSuccess.
     */
    @Override
    public void createUpgradeOrder(String access_token, String destLevel, String serviceId, long userCouponId) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/").createUpgradeOrder(access_token, destLevel, serviceId, userCouponId)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean orderBean) {
                        getView().createUpgradeOrderSuccess(orderBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }

    /**
     * type, goodsId, amount, serviceId, duration and goodsName describe the prospective order and
     * are sent unchanged. A failed response and a transport error both map to
     * getEnableTicketCountFail.
     */
    @Override
    public void getEnableTicketCount(String token, int type, long goodsId, int amount, String serviceId, String duration, String goodsName) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/").getEnableTicketCount(token,type,goodsId,amount,serviceId,duration,goodsName)
                .compose(RxUtils.observableIO2Main()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()){
                    // The cast requires data to be a Double. For example, 2.0 becomes 2 through
                    // intValue. A different numeric type fails the cast, and null data throws at
                    // intValue.
                    Double value = (Double) baseResponse.getData();
                    getView().getEnableTicketCountSuccess(value.intValue());
                }else{
                    getView().getEnableTicketCountFail();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The text from RxExceptionUtil is only logged. The view is told through
                // getEnableTicketCountFail, not showError.
                LogUtils.e(RxExceptionUtil.exceptionHandler(e));
                getView().getEnableTicketCountFail();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the same order description as getEnableTicketCount plus userCouponId. The response is
     * typed as BaseResponse<OrderPriceBean>, so no cast is needed.
     */
    @Override
    public void getOrderPrice(String token, int type, long userCouponId, long goodsId, int amount, String serviceId, String duration, String goodsName) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getOrderPrice(token, type, userCouponId, goodsId, amount, serviceId, duration, goodsName).compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<BaseResponse<OrderPriceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<OrderPriceBean> orderPriceBeanBaseResponse) {
                        if (orderPriceBeanBaseResponse.isSuccess()){
                            // A success response must carry data, because getPrice is called on it
                            // directly. Only the price is passed to the view.
                            getView().getOrderPriceSuccess(orderPriceBeanBaseResponse.getData().getPrice());
                        }else{
                            getView().getOrderPriceFail();
                        }
                    }

                    // Any transport error maps to getOrderPriceFail, the same callback as an
                    // unsuccessful response, so the view cannot tell the two apart.
                    @Override
                    public void onError(Throwable e) {
                        getView().getOrderPriceFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
