/*
 * View and presenter pair that loads all items as ExpandableGroupEntity groups using one token; no
 * failure callback is declared.
 */
package com.brisanor.android.contract;

import com.brisanor.android.adapter.expandableview.ExpandableGroupEntity;
import com.brisanor.android.base.BaseContract;

import java.util.List;

public interface RenewUpgradeSelectContract {
    interface View extends BaseContract.View {
        void getAllList(List<ExpandableGroupEntity> list);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getAllList(String token);
    }
}
