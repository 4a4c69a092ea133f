/*
 * Drives the home tab: notices, groups, each group's phones paged, service info, starting and
 * restarting a cloud phone, renaming, and authorization. Requests answer through the matching
 * Success method. The group list and group phones also have Fail methods. showLoading and
 * hideLoading bracket long operations.
 */
package com.brisanor.android.contract.bottom;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.CloudPhoneInfoBean;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.bean.ServiceInfoBean;
import com.brisanor.android.bean.group.GroupPhoneBean;
import com.brisanor.android.bean.group.PhoneListBean;

import java.util.List;

public interface HomeContract {
    interface View extends BaseContract.View {
        void getHomeNoticeSuccess(List<FindBean> list);

        void getHomeGroupListSuccess(List<GroupPhoneBean> list);

        void getHomeGroupListFail();

        void getGroupPhonesSuccess(List<PhoneListBean> list);

        void getGroupPhonesFail();

        void getServiceInfoSuccess(ServiceInfoBean bean);

        void startCloudPhoneNewSuccess(CloudPhoneInfoBean bean);

        /**
         * Shown while a cloud phone is being started or restarted; hideLoading must follow on both
         * success and failure.
         */
        void showLoading();

        void hideLoading();

        /**
         * position is the row of the renamed phone in the adapter.
         */
        void updatePhoneNameSuccess(String newName, int position);

        void authSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getHomeNotice(String token, String type, int page, int pageSize);

        /**
         * Pages are requested by page and pageSize; the View gets each page through
         * getHomeGroupListSuccess.
         */
        void getHomeGroupList(String token, int page, int pageSize);

        void getGroupPhones(String token, String groupId, int page, int pageSize);

        void getServiceInfo(String token, int serviceId);

        /**
         * width and height are sent as text, so the caller converts the screen size before
         * calling.
         */
        void startCloudPhoneNew(String token, String width, String height, int serviceId);

        void reStart(String token, String width, String height, int serviceId);

        void updatePhoneName(String token, int id, String name, int position);
    }
}
