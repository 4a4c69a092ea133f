/*
 * View and presenter pair for group control: the presenter loads all groups and can start or quit
 * control, and the view has both a success and a fail callback for start and for quit.
 */
package com.brisanor.android.contract;

import com.brisanor.android.adapter.expandableview.ExpandableGroupEntity;
import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.CloudPhoneInfoBean;

import java.util.List;

public interface GroupControlContract {
    interface View extends BaseContract.View {
        /**
         * Groups arrive as ExpandableGroupEntity items from the expandable-view adapter package.
         */
        void getAllListSuccess(List<ExpandableGroupEntity> list);

        /**
         * A successful start returns a CloudPhoneInfoBean; the fail callbacks carry no error
         * detail.
         */
        void startGroupControlSuccess(CloudPhoneInfoBean bean);

        void startGroupControlFail();

        void quitGroupControlSuccess();

        void quitGroupControlFail();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getAllList(String token);

        /**
         * Starting needs token, masterID and serviceIds; quitting needs only token and phoneId.
         */
        void startGroupControl(String token, String masterID, String serviceIds);

        void quitGroupControl(String token, String phoneId);
    }
}
