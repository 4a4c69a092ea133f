/*
 * View and presenter pair for account cancellation: the presenter declares sendCode for a phone
 * and cancelAccount with a token and code, and the view declares getCode and cancelAccountSuccess.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;

public interface AccountCancelContract {
    interface View extends BaseContract.View {
        void getCode(String code);
        void cancelAccountSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void sendCode(String phone);
        void cancelAccount(String token, String code);
    }
}
