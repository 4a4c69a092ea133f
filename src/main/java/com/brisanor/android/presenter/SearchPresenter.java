/*
 * Runs searches and likes against the API for a token and reports the results to the attached
 * view. search and searchCourse send the same findSearch request with identical arguments. They
 * differ only in which view method receives the list and in how failures are handled: search just
 * logs them, while searchCourse shows them. clickLike sends a like for an id and, on success,
 * passes the caller's ImageView, bean and TextView back to the view, so the view can update those
 * exact widgets.
 */
package com.brisanor.android.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.contract.SearchContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.retrofit.RxExceptionUtil;
import com.brisanor.android.retrofit.MyObserver;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

    @Override
    public void search(String token, String type, String key, int page, int pageSize) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/").findSearch(token, type, key, page, pageSize)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new MyObserver<List<FindBean>>(getView(), false) {
                    @Override
                    public void onSuccess(List<FindBean> findBeans) {
                        getView().searchSuccess(findBeans);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failed search is only logged; the view receives no callback for it.
                        LogUtils.e("presenter", errorMsg);
                    }
                });
    }

    @Override
    public void searchCourse(String token, String type, String key, int page, int pageSize) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/").findSearch(token, type, key, page, pageSize)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new MyObserver<List<FindBean>>(getView(), false) {
                    @Override
                    public void onSuccess(List<FindBean> findBeans) {
                        getView().searchCourseSuccess(findBeans);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }

    @Override
    public void clickLike(String token, int id, ImageView ivLike, FindBean bean, TextView tvLike) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/").findLike(token, id).compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess())
                            getView().clickLikeSuccess(ivLike, bean, tvLike);
                        else getView().showError(baseResponse.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors land here rather than in onNext, and
                        // RxExceptionUtil turns the throwable into the text shown to the user.
                        LogUtils.e("wq", e.toString());
                        getView().showError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
