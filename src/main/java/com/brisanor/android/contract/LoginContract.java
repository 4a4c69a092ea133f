package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;

public interface LoginContract {
    interface View extends BaseContract.View {
        void getToken(String token);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * One method takes phone, code, localPhone and password; the View gets a token.
         */
        void login(String phone, String code, String localPhone, String password);
    }
}
