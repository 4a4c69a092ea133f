/*
 * Loads the discovery screen: the activity banner, two lists from the same findList endpoint, and
 * liking an item. getFindList and getFindCourse send identical requests and differ only in which
 * view callback receives the result, so the caller's type argument selects the list. clickLike
 * hands the tapped row's views and bean back to the view once the server accepts the like. Banner
 * and like failures are logged only; list failures notify the view and show a message.
 */
package com.brisanor.android.presenter.bottom;

import android.widget.ImageView;
import android.widget.TextView;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.ActivityBannerBean;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.contract.bottom.DiscoveryContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 发现：活动 banner、资讯、教程和点赞
 */
public class DiscoveryPresenter extends BasePresenter<DiscoveryContract.View> implements DiscoveryContract.Presenter {

    @Override
    public void getBanner() {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .getActivityBanner()
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<ActivityBannerBean>>() {
                    @Override
                    public void onSuccess(List<ActivityBannerBean> result) {
                        // A null list is dropped without calling the view at all.
                        if (result != null) {
                            getView().getBannerSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A banner failure reaches neither the view nor the user, only the log.
                        LogUtils.e("DiscoveryPresenter", "getBanner:" + errorMsg);
                    }
                });
    }

    @Override
    public void getFindList(String token, String type, int page, int pageSize) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .findList(token, type, page, pageSize)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<FindBean>>() {
                    @Override
                    public void onSuccess(List<FindBean> result) {
                        getView().getFindListSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The failure callback fires before showError, so the view learns the load
                        // ended before the message appears.
                        getView().getFindListFail();
                        getView().showError(errorMsg);
                    }
                });
    }

    @Override
    public void getFindCourse(String token, String type, int page, int pageSize) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .findList(token, type, page, pageSize)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<FindBean>>() {
                    @Override
                    public void onSuccess(List<FindBean> result) {
                        getView().getFindCourseSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Course failures call getFindListFail too, so this callback alone does
                        // not tell the view which list failed.
                        getView().getFindListFail();
                        getView().showError(errorMsg);
                    }
                });
    }

    @Override
    public void clickLike(String token, int id, ImageView ivLike, FindBean bean, TextView tvLike) {
        // ivLike, bean and tvLike are held by the observer until the reply arrives and are handed
        // back unchanged on success.
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .findLike(token, id)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Only the objects passed in come back; the reply supplies no like
                            // count, so any update to the row is the view's own.
                            getView().clickLikeSuccess(ivLike, bean, tvLike);
                        } else {
                            getView().showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are only logged, while a server refusal above shows its
                        // msg.
                        LogUtils.e("DiscoveryPresenter", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
