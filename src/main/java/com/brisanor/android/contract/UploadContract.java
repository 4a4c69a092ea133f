/*
 * View and presenter pair whose presenter uploads a file path to a url along with a serial; the
 * passed UploadObserver<UploadResult> is the only callback, since the View declares no methods.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.UploadResult;
import com.brisanor.android.retrofit.UploadObserver;

public interface UploadContract {
    interface View extends BaseContract.View {

    }

    interface Presenter extends BaseContract.Presenter<View> {
        void upload(String url, String path, String serial, UploadObserver<UploadResult> observer);
    }
}
