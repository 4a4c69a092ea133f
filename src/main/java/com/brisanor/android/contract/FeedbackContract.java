/*
 * View and presenter pair for feedback: the presenter requests suggestion types, a Qiniu upload
 * token and the creation of an entry, and each request has one success callback.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;

import java.util.List;

public interface FeedbackContract {
    interface View extends BaseContract.View {
        void getSuggestTypeSuccess(List<String> list);

        void getQiniuTokenSuccess(String token);

        void createSuccess(String msg);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getSuggestType();

        void getQiniuToken();

        /**
         * Only create takes a user token; images is a single String rather than a list.
         */
        void create(String token, String content, String images, String phone, String type);
    }
}
