package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.OrderBean;
import com.brisanor.android.bean.RenewPrice;
import com.brisanor.android.bean.VIPLevelBean;

import java.util.List;

public interface RenewOrUpgradeContract {
    interface View extends BaseContract.View {
        /**
         * upgradeNum and the upgrade price arrive as Strings, while getOrderPriceSuccess gives a
         * double.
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
        void getUpgradeNum(String token, String phoneNo, String productId);

        void getPhoneRenewPrice(String token, String phoneNo);


        void getUpgradePrice(String token, String phoneNo, String productId);


        void getVIPList(String token, String phoneNo);


        /**
         * Coupon ids are long in both order calls here.
         */
        void createRenewOrder(String token, String phoneNo, String productId, long couponId);


        void createUpgradeOrder(String token, String phoneNo, String productId, long couponId);

        /**
         * getOrderPrice takes the same arguments as this call, plus resCouponId right after
         * goodsType; appointDate is a String.
         */
        void getEnableTicketCount(String token, int goodsType, long ticketType, int quantity, String buyDuration, String
                appointDate, String productId);


        void getOrderPrice(String token, int goodsType, long resCouponId, long ticketType, int quantity,
                           String buyDuration, String appointDate, String productId);
    }
}
