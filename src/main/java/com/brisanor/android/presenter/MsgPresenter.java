/*
 * Fetches message data for the message screen and hands it to the MsgContract view: consumer
 * messages, the official-notice list and the system-message count. Each method builds one request
 * through the ApiManager singleton, composes it with RxUtils.observableIO2Main and subscribes an
 * anonymous observer whose callbacks call back into getView(). The two uploadService calls check
 * the response code themselves and only log failures, while the notice call relies on
 * BaseObserver's success/failure split. The presenter keeps no state of its own, so its methods
 * can be called in any order and repeatedly.
 */
package com.brisanor.android.presenter;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.ConsumerMsgBean;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.bean.MsgNumBean;
import com.brisanor.android.contract.bottom.MsgContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MsgPresenter extends BasePresenter<MsgContract.View> implements MsgContract.Presenter {

    /**
     * url is passed straight to getMsg alongside receiverId, so the caller chooses the endpoint,
     * unlike getOfficialNotice, which uses a fixed base address.
     */
    @Override
    public void getConsumerMsg(String url, int receiverId) {
        ApiManager.getInstance().uploadService().getMsg(url, receiverId)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<ConsumerMsgBean>() {
                    // The Disposable is not stored, so this presenter holds no handle for
                    // cancelling the request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ConsumerMsgBean consumerMsgBean) {
                        // A null body is logged and dropped without a view callback, so the view
                        // gets no reply in this case.
                        if (consumerMsgBean == null) {
                            LogUtils.e("msg", "nothing");
                            return;
                        }
                        // Only code 200 counts as success; any other code, e.g. 500, is logged as
                        // a failure and the view again hears nothing.
                        if (consumerMsgBean.getCode() == 200) {
                            getView().getMsgNum(consumerMsgBean.getData());
                        } else {
                            LogUtils.e("msg", "get msg fail");
                        }
                    }

                    // Network or parsing errors end here and are only logged, the same as the
                    // non-200 branch.
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("msg", "get msg error");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same findList request as NoticePresenter.getNotice: type selects the list and
     * page/pageSize the slice. BaseObserver decides success and passes the unwrapped list to the
     * view.
     */
    @Override
    public void getOfficialNotice(String access_token, String type, int page, int pageSize) {
        ApiManager.getInstance().getApiService("http://203.0.113.10:8082/")
                .findList(access_token, type, page, pageSize)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<FindBean>>() {

                    @Override
                    public void onSuccess(List<FindBean> findBeans) {
                        getView().getOfficialNoticeSuccess(findBeans);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    /**
     * Unlike getConsumerMsg, this request also carries access_token. Null bodies, non-200 codes
     * and errors are handled the same way, by logging without a view callback.
     */
    @Override
    public void getSystemMsgNum(String access_token, String url, int receiverId) {
        ApiManager.getInstance().uploadService().getSystemMsgNum(access_token, url, receiverId)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<MsgNumBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MsgNumBean msgNumBean) {
                        if (msgNumBean == null) {
                            LogUtils.e("msg", "nothing");
                            return;
                        }
                        if (msgNumBean.getCode() == 200) {
                            getView().getSystemMsgNumSuccess(msgNumBean.getData());
                        } else {
                            LogUtils.e("msg", "get systemmsg num fail");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("msg", "get systemmsg num error");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
