/*
 * View and presenter pair to load and update the user profile; updateUser has the same
 * seven-String signature as in MyInfoContract, and both callbacks are success only.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.UserBean;

public interface PersonalDataContract {
    interface View extends BaseContract.View {
        void getUserSuccess(UserBean bean);

        void updateUserSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getUser(String token);

        void updateUser(String token, String birthday, String avatarUrl, String profession, String nickName, String address, String gender);
    }
}
