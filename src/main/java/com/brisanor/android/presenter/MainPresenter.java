/*
 * Supplies the main screen with remote data: user info, update info, the tip-window list, activity
 * pictures and a message count, each fetched once per call and passed to MainContract.View. Most
 * requests go through the API service, but getConsumerMsg uses ApiManager's uploadService with a
 * url given by the caller. The presenter also owns a single-thread executor: executorWss submits
 * to it, and stopExecutor shuts it down through stop. executorWss therefore must not run after
 * stopExecutor, because a shut-down executor rejects new tasks. initClient opens an OkHttp
 * WebSocket to a push endpoint keyed by user id and logs its lifecycle events.
 */
package com.brisanor.android.presenter;

import android.text.TextUtils;

import com.brisanor.android.base.BasePresenter;
import com.brisanor.android.bean.ConsumerMsgBean;
import com.brisanor.android.bean.PopupBean;
import com.brisanor.android.bean.TipsWindowBean;
import com.brisanor.android.bean.UpdateBean;
import com.brisanor.android.bean.UserBean;
import com.brisanor.android.contract.MainContract;
import com.brisanor.android.retrofit.ApiManager;
import com.brisanor.android.retrofit.BaseObserver;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.retrofit.RxExceptionUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {


    /**
     * A single worker thread, so tasks submitted through executorWss run one after another in
     * submission order; the executor lives as long as the presenter and ends only through stop.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    @Override
    public void getUser(String token) {
        ApiManager.getInstance()
            .getApiService("http://203.0.113.10:8082/")
            .getUserInfo(token)
            .compose(RxUtils.observableIO2Main())
            .subscribe(new Observer<BaseResponse<UserBean>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(BaseResponse<UserBean> userBeanBaseResponse) {
                    if (userBeanBaseResponse.isSuccess()) {
                        // The whole BaseResponse is handed over, not just the UserBean, so the
                        // view unwraps the data itself.
                        getView().getUserSuccess(userBeanBaseResponse);
                    } else {
                        getView().showError(userBeanBaseResponse.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.e("user", e.toString());
                    // A transport error is reported through getUserFail with no message, while a
                    // server-side failure in onNext shows the message instead, so the view gets
                    // different signals for the two cases.
                    getView().getUserFail();
                }

                @Override
                public void onComplete() {
                }
            });
    }


    @Override
    public void getUpdateInfo() {
        ApiManager.getInstance()
                .getApiService("http://203.0.113.10:8082/")
                .getVersion()
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<UpdateBean>() {
                    @Override
                    public void onSuccess(UpdateBean result) {
                    getView().getUpdateInfoSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    @Override
    public void executorWss(String userId) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Each call builds a fresh OkHttpClient and opens one connection; the user id is concatenated
     * into the query string as given.
     */
    private void initClient(String userId) {
        //创建okhttp
        OkHttpClient client = new OkHttpClient.Builder().build();
        //创建一个Request
        Request request = new Request.Builder()
                .url("wss://push.example/customer?id=" + userId)
                .build();
        //创建一个WebSocket链接
        client.newWebSocket(request, new WebSocketListener() {


            WebSocket webSocket = null;

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                this.webSocket = webSocket;
                LogUtils.e("wq", "open 客户器收到客户端连接成功回调：");
                LogUtils.e("wq", "open client request header:" + response.request().headers());
                LogUtils.e("wq", "open client response header:" + response.headers());
                LogUtils.e("wq", "open client response:" + response);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                LogUtils.e("wq", "客户端 onMessage" + text);
                // Every text frame received is answered with one fixed text frame on the same
                // socket, so each server message produces exactly one reply.
                webSocket.send("客户端");
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
            }

            //这里仅仅是提醒服务器我要断开了   真正断开连接这里走完还不行
            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                LogUtils.e("wq", "客户端 onClosing:" + reason);
            }

            //onClosed 方法这里走完才表示真正的断开服务器的长连接
            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                LogUtils.e("wq", "客户端 onClosed:" + reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);

            }
        });
    }

    @Override
    public void stopExecutor() {
        // Waits at most one second for submitted work to finish; stop does not interrupt tasks, so
        // a task still running after that second keeps running.
        stop(1, TimeUnit.SECONDS);
    }

    @Override
    public void getConsumerMsg(String url, int userId) {
        ApiManager.getInstance()
                .uploadService()
                .getMsg(url ,userId)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new Observer<ConsumerMsgBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ConsumerMsgBean consumerMsgBean) {
                        if (consumerMsgBean == null){
                            LogUtils.e("msg","nothing");
                            return;
                        }
                        // Only a body code of 200 forwards getData to the view; any other code,
                        // like onError, is only logged, so the view is never told the count
                        // failed.
                        if (consumerMsgBean.getCode() == 200){
                            getView().getMsgNum(consumerMsgBean.getData());
                        } else{
                            LogUtils.e("msg","get msg fail");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("msg","get msg error");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getTipsWindow(String token) {
        ApiManager.getInstance()
            .getApiService("http://203.0.113.10:8082/")
            .getTipsWindow(token)
            .compose(RxUtils.observableIO2Main())
            .subscribe(new BaseObserver<List<TipsWindowBean>>() {
                @Override
                public void onSuccess(List<TipsWindowBean> result) {
                    getView().getTipsWindowSuccess(result);
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    // The two parts of the failure are reported separately: a non-null exception
                    // yields one converted message and a non-empty errorMsg a second one. The user
                    // may therefore see two messages, or none at all when e is null and errorMsg
                    // is empty.
                    if (e != null) {
                        getView().showError(RxExceptionUtil.exceptionHandler(e));
                    }
                    if (!TextUtils.isEmpty(errorMsg)) {
                        getView().showError(errorMsg);
                    }
                }
            });
    }

    @Override
    public void getActivityPic(String token) {
        ApiManager.getInstance()
                .getApiService("http://203.0.113.10:8082/")
                .getActivityPic(token)
                .compose(RxUtils.observableIO2Main())
                .subscribe(new BaseObserver<List<PopupBean>>() {
                    @Override
                    public void onSuccess(List<PopupBean> result) {
                        getView().getActivityPicSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    /**
     * shutdown stops new tasks from being accepted and lets queued ones finish; awaitTermination
     * then blocks the calling thread for up to the timeout. If the wait is interrupted, stop
     * returns at once.
     */
    public void stop(long timeout, TimeUnit unit) {
        try {
            executorService.shutdown();
            executorService.awaitTermination(timeout, unit);
        } catch (InterruptedException e) {
        }
    }

}
