package com.brisanor.android.contract;

import com.brisanor.android.bean.PhoneList;
import com.brisanor.android.bean.ResetPhoneJob;
import com.brisanor.android.bean.RestartPhoneJob;
import com.brisanor.android.bean.ShutDownPhoneJob;
import com.brisanor.android.callback.BasePresenter;
import com.brisanor.android.callback.BaseView;
import com.brisanor.android.retrofit.BaseResponse;

/**
 * Unlike the other contracts, this one is a class holding IView and IPresenter, and it is built on
 * callback.BaseView and BasePresenter rather than BaseContract. Every view outcome comes as a
 * success and fail pair, and each fail callback receives the Throwable. The restart, reset and
 * shutdown jobs each return their own job bean.
 */
public class TestContract {

    /**
     * View
     */
    public interface IView extends BaseView<IPresenter> {
        void onGetAllPhoneSuccess(PhoneList phoneList);
        void onGetAllPhoneFail(Throwable throwable);
        void onRestartPhoneSuccess(RestartPhoneJob bean);
        void onRestartPhoneFail(Throwable throwable);
        void onResetPhoneSuccess(ResetPhoneJob bean);
        void onResetPhoneFail(Throwable throwable);
        void onShutdownPhoneSuccess(ShutDownPhoneJob bean);
        void onShutdownPhoneFail(Throwable throwable);
        /**
         * onSuccess takes a raw BaseResponse with no type argument.
         */
        void onSuccess(BaseResponse t);
        void onFailure(Throwable throwable);
        void onGetTokenSuccess(String token);
        void onGetTokenFail(Throwable throwable);

        void onValidateSuccess();
        void onValidateFail(Throwable throwable);
    }

    /**
     * Presenter
     */
    public interface IPresenter extends BasePresenter {
        void getPhone(String token);
        /**
         * restartPhone, resetPhone and shutdownPhone take only the token and act on every phone.
         */
        void restartPhone(String token);
        void resetPhone(String token);
        void shutdownPhone(String token);
        /**
         * register takes an account and password; it and getToken are the only requests that take
         * no token.
         */
        void register(String account, String pwd);
        void getToken();

        /**
         * The view answers validation with onValidateSuccess, which carries no data, or
         * onValidateFail.
         */
        void isValidateToken(String token);
    }
}
