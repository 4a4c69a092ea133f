/*
 * View and presenter pair for a paged notice list filtered by a type String, returned as FindBean
 * items.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.FindBean;

import java.util.List;

public interface NoticeContract {
    interface View extends BaseContract.View {
        void getNoticeSuccess(List<FindBean> list);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getNotice(String token, String type, int page, int pageSize);
    }
}
