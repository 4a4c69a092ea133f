/*
 * View and presenter pair for recovering or changing a password, where both flows share sendCode
 * and getCode; changePswSuccess has an empty default, so views that never finish a change need not
 * implement it.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;

public interface FindPswContract {
    interface View extends BaseContract.View {
        void getCode(String code);

        /**
         * 找回或修改密码成功，只有验证码页面用到
         */
        default void changePswSuccess() {
        }
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void sendCode(String phone);

        /**
         * 忘记密码：验证码、新密码和手机号
         */
        void forgetPsw(String code, String password, String phone);

        /**
         * 已登录时修改密码
         */
        void changePsw(String token, String code, String password);
    }
}
