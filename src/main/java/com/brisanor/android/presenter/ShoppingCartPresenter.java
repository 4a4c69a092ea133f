/*
 * Performs server actions for a token: loading grouped entries, moving an entry to another group,
 * and authorizing or resetting a CPH entry. Each call makes one request. moveGroup reports to the
 * attached view through its moveGroup method. authCPH and resetCPH report success to the
 * DialogUtil.OnAuthCPH callback the caller passes in, not to the view. A failed response shows its
 * own message, and a transport error shows the text from RxExceptionUtil.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.adapter.expandableview.ExpandableGroupEntity;
import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.contract.ShoppintCartContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.retrofit.RxExceptionUtil;
import com.brisanor.android.util.DialogUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ShoppingCartPresenter extends BasePresenter<ShoppintCartContract.View> implements ShoppintCartContract.Presenter {


    /**
     * Uses the same request and routing as the other getAllList: a successful group list goes to
     * the view, and a failure message goes to showError.
     */
    @Override
    public void getAllList(String token) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/").getAllList(token)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<ExpandableGroupEntity>>() {
                    @Override
                    public void onSuccess(List<ExpandableGroupEntity> expandableGroupEntities) {
                        getView().getAllList(expandableGroupEntities);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }

    @Override
    public void moveGroup(String token, int groupId, String serviceId) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/").moveGroup(token, groupId, serviceId)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // On success the server message is shown first and then the view's
                        // moveGroup is called, so the user sees the server message whichever way
                        // the request turns out.
                        if (baseResponse.isSuccess()){
                            getView().showError(baseResponse.getMsg());
                            getView().moveGroup();
                        }else getView().showError(baseResponse.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors are logged, then translated by RxExceptionUtil
                        // before they are displayed.
                        LogUtils.e("PhoneManagePresenter move group", e.toString());
                        getView().showError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void authCPH(String token, String phone, String serviceId, int days, DialogUtil.OnAuthCPH onAuthCPH) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/").authCPH(token, phone, serviceId, days)
        .compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Success goes only to the caller's onAuthCPH callback, not to the view; a
                        // failed response shows its message through the view instead.
                        if (baseResponse.isSuccess()){
                            onAuthCPH.OnAuthSuccess();
                        }else getView().showError(baseResponse.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("auth CPH", e.toString());
                        getView().showError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void resetCPH(String token, String serviceId, DialogUtil.OnAuthCPH onAuthCPH) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/").resetCPH(token, serviceId)
        .compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()){
                            onAuthCPH.OnAuthSuccess();
                        }else getView().showError(baseResponse.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("reset CPH", e.toString());
                        getView().showError(RxExceptionUtil.exceptionHandler(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
