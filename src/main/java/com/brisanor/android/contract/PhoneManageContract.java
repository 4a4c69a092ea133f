/*
 * View and presenter pair for listing phone groups and moving one phone, given by a String id,
 * into a group given by an int id.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.group.GroupPhoneBean;

import java.util.List;

public interface PhoneManageContract {
    interface View extends BaseContract.View {
        void getAllList(List<GroupPhoneBean> list);

        void moveGroup();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getAllList(String token);

        void moveGroup(String token, int groupId, String phoneId);
    }
}
