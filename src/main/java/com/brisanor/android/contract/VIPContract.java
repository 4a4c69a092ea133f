/*
 * Each Presenter request is answered through the View method of the same name with a Success
 * suffix. Only the ticket-count query also has a Fail callback; other failures go through the base
 * View.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.VIPLevelBean;
import com.brisanor.android.bean.VIPPriceBean;

import java.util.List;

/**
 * 购买云手机：等级、时长价格、可用优惠券数、订单价格、下单（VIPActivity），以及后台代客下单（AddOrderActivity）。
 */
public interface VIPContract {
    interface View extends BaseContract.View {
        void getVIPListSuccess(List<VIPLevelBean> list);

        void getVIPPriceSuccess(List<VIPPriceBean> list);

        /**
         * Gets the order id and price as text once the order is created, before payment.
         */
        void createOrderSuccess(String orderId, String price);

        void getEnableTicketCountSuccess(int ticketNum);

        /**
         * Lets the page reset the coupon count when the query fails, on top of any error the base
         * View shows.
         */
        void getEnableTicketCountFail();

        void getOrderPriceSuccess(double price);

        void createSaleOrderSuccess(String orderId, String price);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getVIPList(String token, String type);

        void getVIPPrice(String token, String goodsName, String type);

        /**
         * userCouponId picks the coupon applied to this order.
         */
        void createOrder(String token, int amount, long goodsId, long userCouponId);

        void getEnableTicketCount(String token, int type, long goodsId, int amount, String serviceId,
                                  String duration, String goodsName);

        /**
         * Takes the same goods, amount and duration inputs as getEnableTicketCount, plus the
         * chosen coupon. The page can then show the price after the discount, reported as a
         * double.
         */
        void getOrderPrice(String token, int type, long userCouponId, long goodsId, int amount,
                           String serviceId, String duration, String goodsName);

        void createSaleOrder(String token, String duration, int num, String phone, int phoneLevel);
    }
}
