/*
 * Fetches an upload token for the Qiniu storage service; the View receives it as a string.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;

public interface WebContract {
    interface View extends BaseContract.View {
        void getQiniuTokenSuccess(String token);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getQiniuToken();
    }
}
