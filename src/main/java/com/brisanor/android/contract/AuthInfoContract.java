package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.AuthInfo;

public interface AuthInfoContract {
    interface View extends BaseContract.View {
        void getAuthInfoSuccess(AuthInfo info);

        void cancelAuthSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * getAuthInfo names the phone by its serviceId, cancelAuth the authorisation by its logId.
         */
        void getAuthInfo(String token, String serviceId);

        void cancelAuth(String token, String logId);
    }
}
