package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.OrderBean;
import com.brisanor.android.bean.RenewPrice;
import com.brisanor.android.bean.VIPLevelBean;

import java.util.List;

/**
 * View and presenter pair for renewing or upgrading a service: the presenter fetches upgrade count
 * and price, renewal prices, VIP levels, usable ticket count and order price, and creates renew or
 * upgrade orders. Only the ticket count and the order price have fail callbacks. Both order calls
 * return an OrderBean.
 */
public interface RenewOrUpgradeContract {
    interface View extends BaseContract.View {
        /**
         * The upgrade count and upgrade price come back as Strings, while getOrderPriceSuccess
         * returns a double.
         */
        void getUpgradeNum(String upgradeNum);

        void getPhoneRenewPriceSuccess(List<RenewPrice> list);


        void getUpgradePrice(String price);


        void getVIPList(List<VIPLevelBean> list);


        void createRenewOrderSuccess(OrderBean orderBean);


        void createUpgradeOrderSuccess(OrderBean orderBean);

        void getEnableTicketCountSuccess(int num);

        void getEnableTicketCountFail();


        void getOrderPriceSuccess(double orderPrice);

        void getOrderPriceFail();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * destLevel and serviceId are Strings here and in getUpgradePrice and createUpgradeOrder.
         */
        void getUpgradeNum(String token, String destLevel, String serviceId);

        void getPhoneRenewPrice(String token, String serviceId);


        void getUpgradePrice(String token, String destLevel, String serviceId);


        void getVIPList(String token, String accountType);


        /**
         * duration is a String and userCouponId is a long, as they are in getOrderPrice.
         */
        void createRenewOrder(String token, String duration, String serviceId, long userCouponId);


        void createUpgradeOrder(String token, String destLevel, String serviceId, long userCouponId);

        /**
         * getOrderPrice takes the same arguments as this call, plus userCouponId right after
         * type; duration is a String.
         */
        void getEnableTicketCount(String token, int type, long goodsId, int amount, String serviceId, String
                duration, String goodsName);


        void getOrderPrice(String token, int type, long userCouponId, long goodsId, int amount,
                           String serviceId, String duration, String goodsName);
    }
}
