/*
 * View and presenter pair for an activity list: the presenter, bound to this View type, requests
 * the list with a token, and the view declares one list callback and one failure callback.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.ActivityInfo;

import java.util.List;

public interface ActivityCenterContract {
    interface View extends BaseContract.View {
        void getActivityListSuccess(List<ActivityInfo> list);
        void getActivityListFail();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getActivityList(String token);
    }
}
