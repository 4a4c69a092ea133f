/*
 * View and presenter pair for redeeming a code with a token; the view has only a success callback.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;

public interface AuthorizeCodeContract {
    interface View extends BaseContract.View {
        void exchangeSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void exchange(String token, String code);
    }
}
