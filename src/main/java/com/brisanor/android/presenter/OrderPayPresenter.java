/*
 * Handles the payment step of an order: it fetches the payment string for a chosen channel, pays
 * directly by pay type, and asks the server to confirm Alipay or WeChat Pay results. Every method
 * sends one request to the same base address, composes it with RxUtils.observableIO2Main and
 * inspects BaseResponse.isSuccess itself instead of using BaseObserver. Results go to
 * method-specific view callbacks and failures to showError. The exception is getOrderStr, which
 * reports a transport error as a null order string. The presenter holds no state, so it imposes no
 * order on the calls.
 */
package com.brisanor.android.presenter;

import android.text.TextUtils;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.contract.OrderPayContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.retrofit.RxExceptionUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class OrderPayPresenter extends BasePresenter<OrderPayContract.View> implements OrderPayContract.Presenter {
    /**
     * The data field is logged and then passed unchanged to getOrderStrSuccess. Its type is
     * whatever BaseResponse holds, not a checked String.
     */
    @Override
    public void getOrderStr(String access_token, String orderId, String payChannel) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getOrderStr(access_token, orderId, payChannel)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            LogUtils.e("OrderPayPresenter",baseResponse.getData()+"");
                            getView().getOrderStrSuccess(baseResponse.getData());
                        } else {
                            // A null or empty message suppresses the error display, so a failed
                            // response without text leaves the view with no callback at all.
                            if (!TextUtils.isEmpty(baseResponse.getMsg())){
                                getView().showError(baseResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("OrderPayPresenter",e+"");
                        // A network or parsing error is reported as getOrderStrSuccess(null), so
                        // the view's success handler has to treat null as a failure.
                        getView().getOrderStrSuccess(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The server's message is shown in both branches. Only success also calls payOrderSuccess, and
     * it does so after the message is shown.
     */
    @Override
    public void payOrder(String access_token, String orderId, int payType) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .payOrder(access_token, orderId, payType).compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            getView().showError(baseResponse.getMsg());
                            getView().payOrderSuccess();
                            } else {
                                getView().showError(baseResponse.getMsg());
                            }
                            }

                            @Override
                                public void onError(Throwable e) {
                                LogUtils.e("OrderPayPresenter", e.toString());
                                getView().showError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * alipayResopnse is the client-side payment result, forwarded for verification. A failed check
     * shows a fixed failure string instead of the server's message.
     */
    @Override
    public void checkAlipayResponse(String access_token, String alipayResopnse) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .checkAlipyResponse(access_token, alipayResopnse)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            getView().checkAlipayResponseSuccess();
                        } else {
                            getView().showError("支付宝支付失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("check alipay", e.toString());
                        getView().showError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Verification uses orderId alone, whereas the Alipay check forwards the client's result.
     * Failure text is fixed, and transport errors are converted by RxExceptionUtil.
     */
    @Override
    public void checkWechatResponse(String access_token, String orderId) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .checkWechatResponse(access_token, orderId).compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            getView().checkWechatResponseSuccess();
                        } else {
                            getView().showError("微信支付失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("check wechat", e.toString());
                        getView().showError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
