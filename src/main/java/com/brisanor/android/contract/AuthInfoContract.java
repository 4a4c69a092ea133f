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
         * Both requests name their target by sn alongside the session token.
         */
        void getAuthInfo(String token, String sn);

        void cancelAuth(String token, String sn);
    }
}
