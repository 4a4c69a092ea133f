/*
 * View and presenter pair that loads grouped items and applies a time coupon to a service;
 * applying has both success and fail callbacks.
 */
package com.brisanor.android.contract;

import com.brisanor.android.adapter.expandableview.ExpandableGroupEntity;
import com.brisanor.android.base.BaseContract;

import java.util.List;

public interface TicketDateSelectContract {
    interface View extends BaseContract.View {
        /**
         * Groups arrive as ExpandableGroupEntity items, as in the other group-selection contracts.
         */
        void getAllList(List<ExpandableGroupEntity>list);


        void useTicketDateSuccess();

        void useTicketDateFail();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getAllList(String token);


        /**
         * Both timeCouponId and serviceId are long values.
         */
        void useTicketDate(String token, long timeCouponId, long serviceId);
    }
}
