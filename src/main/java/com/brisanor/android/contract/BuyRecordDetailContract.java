/*
 * View and presenter pair that looks up one order by its order number string and gives the view a
 * single OrderRecordBean.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.OrderRecordBean;

public interface BuyRecordDetailContract {
    interface View extends BaseContract.View {
        void getOrderDetailSuccess(OrderRecordBean bean);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getOrderDetail(String token, String orderNo);
    }
}
