/*
 * View and presenter pair for managing phone groups: the presenter can list, add, reorder, rename
 * and delete groups, and the view has one callback for each. Only listing returns data. Delete
 * takes a list row holder and a bean, and the view callback declares the same two types.
 */
package com.brisanor.android.contract;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.group.GroupPhoneBean;
import com.brisanor.android.presenter.GroupManagePresenter;

import java.util.List;

public interface GroupManageContract {
    interface View extends BaseContract.View {
        void getAllList(List<GroupPhoneBean> list);

        void addGroup();

        void sortGroup();

        void updateGroup();

        /**
         * Same holder and bean types that Presenter.deleteGroup accepts.
         */
        void deleteGroup(BaseViewHolder holder, GroupPhoneBean bean);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getAllList(String token);

        void addGroup(String token, String name);

        /**
         * groupIds is passed as a single String.
         */
        void sortGroup(String token, String groupIds);

        /**
         * Renaming also takes a GroupManagePresenter.OnGroupUpdate listener, so this contract
         * depends on that presenter class, while View.updateGroup takes no arguments.
         */
        void updateGroup(String token, int groupId, String groupName, GroupManagePresenter.OnGroupUpdate listener);

        void deleteGroup(String token, int groupId, BaseViewHolder holder, GroupPhoneBean bean);
    }
}
