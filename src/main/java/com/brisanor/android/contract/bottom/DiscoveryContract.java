/*
 * Loads the Discovery tab: banners, the news and tutorial lists, activities, and likes. Each
 * Presenter request answers through the matching View method.
 */
package com.brisanor.android.contract.bottom;

import android.widget.ImageView;
import android.widget.TextView;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.ActivityBannerBean;
import com.brisanor.android.bean.ActivityInfo;
import com.brisanor.android.bean.FindBean;

import java.util.List;

public interface DiscoveryContract {
    interface View extends BaseContract.View {
        void getFindListSuccess(List<FindBean> list);

        /**
         * Only the news list has a failure callback, so the page can end its refresh or load-more
         * state.
         */
        void getFindListFail();

        void getFindCourseSuccess(List<FindBean> list);

        /**
         * The Presenter passes the icon, text view and bean back unchanged, so the page updates
         * the exact row that was tapped without looking it up again.
         */
        void clickLikeSuccess(ImageView ivLike, FindBean bean, TextView tvLike);

        void getBannerSuccess(List<ActivityBannerBean> list);

        void getActivityListSuccess(List<ActivityInfo> list);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * 发现页活动 banner
         */
        void getBanner();

        /**
         * 资讯列表，type 为 "news"
         */
        void getFindList(String token, String type, int page, int pageSize);

        /**
         * 教程列表，type 为 "course"
         */
        void getFindCourse(String token, String type, int page, int pageSize);

        /**
         * id identifies the item being liked. The views and bean are passed back unchanged in
         * clickLikeSuccess.
         */
        void clickLike(String token, int id, ImageView ivLike, FindBean bean, TextView tvLike);
    }
}
