/*
 * View and presenter pair for the main screen, covering user info, the message count, activity
 * pictures, update info and tip windows. Only getUser has both a success and a fail callback, and
 * getUpdateInfo is the only request that needs no token.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.PopupBean;
import com.brisanor.android.bean.TipsWindowBean;
import com.brisanor.android.bean.UpdateBean;
import com.brisanor.android.bean.UserBean;
import com.brisanor.android.retrofit.BaseResponse;

import java.util.List;

public interface MainContract {
    interface View extends BaseContract.View {
        /**
         * Only this callback receives the whole BaseResponse rather than the unwrapped data.
         */
        void getUserSuccess(BaseResponse<UserBean> response);

        void getMsgNum(int num);

        void getUserFail();

        void getActivityPicSuccess(List<PopupBean> list);

        void getUpdateInfoSuccess(UpdateBean bean);

        void getTipsWindowSuccess(List<TipsWindowBean> list);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getUser(String token);

        /**
         * executorWss takes the user id as a String, while getConsumerMsg takes it as an int.
         */
        void executorWss(String userId);

        void getConsumerMsg(String url, int userId);

        /**
         * stopExecutor takes no arguments.
         */
        void stopExecutor();

        void getActivityPic(String token);

        void getUpdateInfo();

        void getTipsWindow(String token);
    }
}
