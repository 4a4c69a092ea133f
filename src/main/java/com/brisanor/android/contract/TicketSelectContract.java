/*
 * View and presenter pair that fetches tickets for an order described by type, goods, amount,
 * service, duration and goods name, returned as SelectTicketBean items.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.SelectTicketBean;

import java.util.List;

public interface TicketSelectContract {
    interface View extends BaseContract.View {
        void getTicketSuccess(List<SelectTicketBean> list);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * Same arguments as RenewOrUpgradeContract.getOrderPrice, minus userCouponId.
         */
        void getTicket(String token, int type, long goodsId, int amount,
                       String serviceId, String duration, String goodsName);
    }
}
