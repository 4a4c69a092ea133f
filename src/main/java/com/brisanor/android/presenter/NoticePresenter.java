/*
 * Loads one page of announcements for the Notice screen through the findList endpoint and passes
 * either the list or the error text to the NoticeContract view. It keeps no state.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.contract.NoticeContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.util.RxUtils;

import java.util.List;

/**
 * 公告
 */
public class NoticePresenter extends BasePresenter<NoticeContract.View> implements NoticeContract.Presenter {
    /**
     * type picks the kind of list and page/pageSize the slice. The same call backs
     * MsgPresenter.getOfficialNotice, but here failures reach the view through showError.
     */
    @Override
    public void getNotice(String access_token, String type, int page, int pageSize) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .findList(access_token, type, page, pageSize)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<FindBean>>() {
                    @Override
                    public void onSuccess(List<FindBean> findBeans) {
                        getView().getNoticeSuccess(findBeans);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        getView().showError(errorMsg);
                    }
                });
    }
}
