/*
 * View and presenter pair for tickets: the presenter lists tickets in pages, redeems a code and
 * applies a phone coupon; only applying a coupon has a fail callback.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.TicketBean;

import java.util.List;

public interface TicketCenterContract {
    interface View extends BaseContract.View {
        /**
         * Items are TicketBean.ListBean entries, not TicketBean itself.
         */
        void getTicketSuccess(List<TicketBean.ListBean> list);

        void exchangeSuccess();

        void usePhoneCouponSuccess();

        void usePhoneCouponFail();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * enable is a boolean filter; paging uses page and pageSize.
         */
        void getTicket(String token, boolean enable, int page, int pageSize);

        void exchange(String token, String code);

        /**
         * ticketId is a long, and exchange takes a String code.
         */
        void usePhoneCoupon(String token, long ticketId);
    }
}
