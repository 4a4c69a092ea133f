/*
 * Backs the Mine tab: all groups with their device counts, and the user's coupons. enable chooses
 * which coupons to request.
 */
package com.brisanor.android.contract.bottom;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.TicketBean;
import com.brisanor.android.bean.group.GroupPhoneBean;

import java.util.List;

public interface MineContract {
    interface View extends BaseContract.View {
        void getAllPhonesSuccess(List<GroupPhoneBean> list);

        /**
         * Lets the page reset its group display when loading fails.
         */
        void getAllPhonesFail();

        void getTicketSuccess(List<TicketBean.ListBean> list);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * 所有分组及其设备数量
         */
        void getAllPhones(String token);

        /**
         * 优惠券列表
         */
        void getTicket(String token, boolean enable, int page, int pageSize);
    }
}
