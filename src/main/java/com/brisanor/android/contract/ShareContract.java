/*
 * View and presenter pair for sharing: the presenter requests a paged share message list, a share
 * code and activity pictures.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.PopupBean;
import com.brisanor.android.bean.ShareInviteBean;

import java.util.List;

public interface ShareContract {
    interface View extends BaseContract.View {
        void getShareMsgSuccess(ShareInviteBean data);

        void getShareCodeSuccess(String data);

        void getShareCodeFail();

        void getActivityPicSuccess(List<PopupBean> list);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getShareMsg(String token, String type, int page, int pageSize);

        /**
         * getShareCode is the only request here that has a fail callback.
         */
        void getShareCode(String token);

        void getActivityPic(String token);
    }
}
