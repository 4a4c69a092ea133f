/*
 * View and presenter pair for paying an order identified by its order number: the presenter can
 * pay directly with an int payType, or fetch an order string and then check the response for each
 * of two payment channels.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;

public interface OrderPayContract {
    interface View extends BaseContract.View {
        void payOrderSuccess();


        /**
         * The order string arrives as a plain Object, so the view has to cast it.
         */
        void getOrderStrSuccess(Object data);

        void checkAlipayResponseSuccess();


        void checkWechatResponseSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * payType is an int here, while getOrderStr takes its type as a String.
         */
        void payOrder(String token, String orderNo, int payType);


        void getOrderStr(String token, String orderNo, String type);

        void checkAlipayResponse(String token, String orderNo);


        void checkWechatResponse(String token, String orderNo);
    }
}
