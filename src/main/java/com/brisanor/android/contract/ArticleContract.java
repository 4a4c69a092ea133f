/*
 * View and presenter pair for article and activity details: the three presenter requests each have
 * one success callback on the view, and no failure callback is declared.
 */
package com.brisanor.android.contract;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.ActivityInfo;
import com.brisanor.android.bean.FindBean;

import java.util.List;

public interface ArticleContract {
    interface View extends BaseContract.View {
        void getActivityInfoSuccess(ActivityInfo info);
        void getActivityListSuccess(List<ActivityInfo> list);
        void getArticleInfoSuccess(FindBean data);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getActivityInfo(String token, long activityId);
        void getActivityList(String token);
        /**
         * Unlike the other two requests, this one takes no token, and its id is an int where
         * activity ids are long.
         */
        void getArticleInfo(int articleId);
    }
}
