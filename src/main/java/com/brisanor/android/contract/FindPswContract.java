package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;

public interface FindPswContract {
    interface View extends BaseContract.View {
        void getCode(String code);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * Only the phone is needed; the View receives the code through getCode.
         */
        void sendCode(String phone);
    }
}
