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
         * Same arguments as RenewOrUpgradeContract.getOrderPrice, minus ticketType.
         */
        void getTicket(String token, int goodsType, long resCouponId, int quantity,
                       String buyDuration, String appointDate, String productId);
    }
}
