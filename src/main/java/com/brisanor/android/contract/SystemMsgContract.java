package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.SystemMsgBean;

public interface SystemMsgContract {
    interface View extends BaseContract.View {
        void getSystemMsgSuccess(SystemMsgBean.DataBean data);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * Takes both url and userId; the result is a single SystemMsgBean.DataBean, not a list.
         */
        void getSystemMsg(String token, String url, int userId, int page, int pageSize);
    }
}
