/*
 * View and presenter pair for the profile screen: the presenter loads the user, sends a code,
 * fetches a Qiniu upload token and saves changes. Each request has a success callback only.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.UserBean;

public interface MyInfoContract {
    interface View extends BaseContract.View {
        void getUserSuccess(UserBean bean);

        void sendCodeSuccess();

        void getQiniuTokenSuccess(String token);

        void updateUserSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getUser(String token);

        /**
         * sendCode and getQiniuToken take no user token, and sendCodeSuccess carries no code
         * value.
         */
        void sendCode(String phone);

        void getQiniuToken();

        /**
         * updateUser takes seven Strings in a fixed order; gender is a String too.
         */
        void updateUser(String token, String birthday, String avatarUrl, String profession, String nickName, String address, String gender);
    }
}
