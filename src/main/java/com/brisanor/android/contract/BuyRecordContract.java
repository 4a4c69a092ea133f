/*
 * View and presenter pair for paged purchase records: the presenter fetches either the order list
 * or the server order list, and the view has a matching success callback for each, both carrying
 * OrderRecordBean items; no failure callback is declared.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.OrderRecordBean;

import java.util.List;

public interface BuyRecordContract {
    interface View extends BaseContract.View {
        void getOrderListSuccess(List<OrderRecordBean> list);

        void getServerOrderListSuccess(List<OrderRecordBean> list);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * Only getOrderList filters by orderType; both lists use page, pageSize and type.
         */
        void getOrderList(String token, int orderType, int page, int pageSize, String type);

        void getServerOrderList(String token, int page, int pageSize, String type);
    }
}
