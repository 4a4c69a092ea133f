/*
 * View and presenter pair for a list of phone groups, with moving a phone between groups and two
 * actions, authCPH and resetCPH.
 */
package com.brisanor.android.contract;

import com.brisanor.android.adapter.expandableview.ExpandableGroupEntity;
import com.brisanor.android.base.BaseContract;
import com.brisanor.android.util.DialogUtil;

import java.util.List;

public interface ShoppintCartContract {
    interface View extends BaseContract.View {
        void getAllList(List<ExpandableGroupEntity> list);

        void moveGroup();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getAllList(String token);

        void moveGroup(String token, int groupId, String phoneId);

        /**
         * authCPH and resetCPH take a DialogUtil.OnAuthCPH listener instead of using a View
         * callback; days is an int.
         */
        void authCPH(String token, String phone, String serviceId, int days, DialogUtil.OnAuthCPH listener);

        void resetCPH(String token, String phoneId, DialogUtil.OnAuthCPH listener);
    }
}
