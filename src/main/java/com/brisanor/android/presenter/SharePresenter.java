/*
 * Loads sharing data for a token and reports it to the attached view through three independent
 * requests. getShareMsg fetches a page of invite records, getShareCode fetches the invite code as
 * a string, and getActivityPic fetches a list of popup images. None of them depends on the others,
 * so they may be called in any order.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.PopupBean;
import com.brisanor.android.bean.ShareInviteBean;
import com.brisanor.android.contract.ShareContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.retrofit.MyObserver;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SharePresenter extends BasePresenter<ShareContract.View> implements ShareContract.Presenter {

    @Override
    public void getShareMsg(String token, String type, int page, int pageSize) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/").getShareData(token, page, pageSize)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new MyObserver<ShareInviteBean>(getView(), false) {
                    @Override
                    public void onSuccess(ShareInviteBean shareInviteBean) {
                        getView().getShareMsgSuccess(shareInviteBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }

    @Override
    public void getShareCode(String token) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/").getInviteCode(token)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<String> inviteCodeResponse) {
                        // The payload is read only when isSuccess is true; getData is then handed
                        // to the view as the invite code string.
                        if (inviteCodeResponse.isSuccess())
                            getView().getShareCodeSuccess(inviteCodeResponse.getData());
                        else getView().getShareCodeFail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().getShareCodeFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getActivityPic(String token) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/").getActivityPic(token).compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<PopupBean>>() {
                    @Override
                    public void onSuccess(List<PopupBean> popupBeans) {
                        getView().getActivityPicSuccess(popupBeans);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }
}
