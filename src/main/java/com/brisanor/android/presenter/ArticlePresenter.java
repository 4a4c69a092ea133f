/*
 * Serves an article screen with three independent server reads: an article by numeric id, one
 * activity's details by token and descId, and the activity list for a token. Each gets the API
 * service from the shared base address, composes the call with RxUtils.observableIO2Main() and
 * forwards the BaseObserver result to a matching view callback. The calls share no state and can
 * be made in any order.
 */
package com.brisanor.android.presenter;

import android.text.TextUtils;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.ActivityInfo;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.contract.ArticleContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.retrofit.RxExceptionUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import java.util.List;

public class ArticlePresenter extends BasePresenter<ArticleContract.View> implements ArticleContract.Presenter {

    @Override
    public void getArticleInfo(int id) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .findInfo(id).compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<FindBean>() {
                    @Override
                    public void onSuccess(FindBean result) {
                        getView().getArticleInfoSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The view gets errorMsg as given. String.valueOf is used for logging, so
                        // a null Throwable logs the text null instead of throwing.
                        getView().showError(errorMsg);
                        LogUtils.e("article" , String.valueOf(e));
                    }
                });
    }

    @Override
    public void getActivityInfo(String token, long descId) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getActivityPicInfo(token, descId).compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<ActivityInfo>() {
                    @Override
                    public void onSuccess(ActivityInfo result) {
                        getView().getActivityInfoSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Same handling as getArticleInfo: the view sees only errorMsg, and the
                        // Throwable goes only to the log.
                        getView().showError(errorMsg);
                        LogUtils.e("article" , String.valueOf(e));
                    }
                });


    }

    @Override
    public void getActivityList(String token) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getActivityList(token).compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<ActivityInfo>>() {
                    @Override
                    public void onSuccess(List<ActivityInfo> result) {
                        getView().getActivityListSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Unlike the two methods above, a non-null Throwable takes priority and is
                        // converted by RxExceptionUtil. errorMsg is shown only when there is no
                        // Throwable and it is non-empty, so a failure with neither shows nothing.
                        if (e != null){
                            getView().showError(RxExceptionUtil.exceptionHandler(e));
                        }else if (!TextUtils.isEmpty(errorMsg)){
                            getView().showError(errorMsg);
                        }
                    }
                });
    }
}
