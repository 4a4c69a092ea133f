/*
 * View and presenter pair for a queue: refreshTime, tryCPH and quitQueue each take only a token,
 * and the view receives TryCPHBean updates, an end message String, and quit success or fail.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.TryCPHBean;

public interface TryCPHContract {
    interface View extends BaseContract.View {
        void refreshTime(TryCPHBean bean);


        void queueBegin(TryCPHBean bean);


        void queueEnd(String message);

        void quitSuccess();

        void quitFail();

    }

    interface Presenter extends BaseContract.Presenter<View> {
        void refreshTime(String token);


        void tryCPH(String token);


        void quitQueue(String token);
    }
}
