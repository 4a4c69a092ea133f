/*
 * View and presenter pair for logging in or signing up: the presenter requests a code for a phone,
 * logs in, or binds wx with an openId, phone and code, and the results come back as Strings.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;

public interface LoginOrRegisterContract {
    interface View extends BaseContract.View {
        void getToken(String token);

        void getCode(String code);

        void bindWxSuc(String token);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void login(String phone, String code, String localPhone, String password);

        void sendCode(String phone);

        void bindWx(String openId, String phone, String code);
    }
}
