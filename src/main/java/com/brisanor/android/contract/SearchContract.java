/*
 * View and presenter pair for search: two paged searches by type and content, plus a like action.
 * The contract imports Android widget classes because clickLike and its callback carry an
 * ImageView and a TextView.
 */
package com.brisanor.android.contract;

import android.widget.ImageView;
import android.widget.TextView;

import com.brisanor.android.base.BaseContract;
import com.brisanor.android.bean.FindBean;

import java.util.List;

public interface SearchContract {
    interface View extends BaseContract.View {
        void searchSuccess(List<FindBean> list);


        void searchCourseSuccess(List<FindBean> list);


        /**
         * Presenter.clickLike takes these same views and item; id is not passed back.
         */
        void clickLikeSuccess(ImageView mIvLike, FindBean item, TextView mTvLikeNum);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void search(String token, String type, String content, int page, int pageSize);

        /**
         * searchCourse takes exactly the same arguments as search.
         */
        void searchCourse(String token, String type, String content, int page, int pageSize);

        /**
         * The item's id is passed separately as an int.
         */
        void clickLike(String token, int id, ImageView mIvLike, FindBean item, TextView mTvLikeNum);
    }
}
