/*
 * View and presenter pair for two login paths: getPhone takes phone, code, local phone and
 * password, and wxLogin takes one code. Each path has its own success callback carrying a
 * TokenBean and its own fail callback.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.TokenBean;

public interface LoginLocalContract {
    interface View extends BaseContract.View {
        void getPhoneSuccess(TokenBean tokenBean);

        void getPhoneFail();

        void wxLoginSuc(TokenBean tokenBean);

        /**
         * Only wxLoginFail carries a code and the openId; getPhoneFail carries nothing.
         */
        void wxLoginFail(int code, String openId);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getPhone(String phone, String code, String localPhone, String password);

        /**
         * wxLogin takes only the code, with no phone or password.
         */
        void wxLogin(String code);
    }
}
