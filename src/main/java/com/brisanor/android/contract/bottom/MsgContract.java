/*
 * Counts unread consumer and system messages and lists official notices. The count requests take a
 * full URL and a receiverId instead of the usual base address.
 */
package com.brisanor.android.contract.bottom;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.bean.MsgNumBean;

import java.util.List;

public interface MsgContract {
    interface View extends BaseContract.View {
        /**
         * Gets the unread count from getConsumerMsg as a plain int.
         */
        void getMsgNum(int num);

        void getOfficialNoticeSuccess(List<FindBean> list);

        void getSystemMsgNumSuccess(MsgNumBean.DataBean result);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * The first parameter is the full URL of the unread request.
         */
        void getConsumerMsg(String url, int receiverId);

        void getOfficialNotice(String token, String type, int page, int pageSize);

        /**
         * Unlike getConsumerMsg, this one also sends the token.
         */
        void getSystemMsgNum(String token, String url, int receiverId);
    }
}
