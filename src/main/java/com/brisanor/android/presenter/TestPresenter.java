/*
 * Connects the view given to the constructor to TestModel for registration, token retrieval and
 * phone operations. It also holds helpers for a WebSocket client and an in-process mock WebSocket
 * server. Each public action passes a BaseModelCallback to the model and forwards the success data
 * or the error to the matching view method, so the presenter keeps no result state of its own. The
 * mock server's listener stores the socket it opens in mWebSocket, and the server's host and port
 * are recorded after its upgrade response is queued.
 */
package com.brisanor.android.presenter;

import android.content.Context;

import com.brisanor.android.bean.PhoneList;
import com.brisanor.android.bean.ResetPhoneJob;
import com.brisanor.android.bean.RestartPhoneJob;
import com.brisanor.android.bean.ShutDownPhoneJob;
import com.brisanor.android.bean.TokenResponseBody;
import com.brisanor.android.callback.BaseModelCallback;
import com.brisanor.android.contract.TestContract;
import com.brisanor.android.model.TestModel;
import com.brisanor.android.retrofit.BaseResponse;
import com.brisanor.android.util.LogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import okio.ByteString;

public class TestPresenter implements TestContract.IPresenter {

    private TestContract.IView mView;
    private TestModel mTestModel;
    private Context mCtx;
    /**
     * This is a single-thread executor, so tasks submitted to it run one at a time in submission
     * order.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    private MockWebServer mMockWebServer;
    private String hostName;
    private String port;

    /**
     * Set by the mock server's listener when a client connects; it is the server-side end of that
     * connection.
     */
    private WebSocket mWebSocket;


    /**
     * Builds its own TestModel, so each presenter instance uses a separate model.
     */
    public TestPresenter(Context ctx, TestContract.IView view){
        this.mCtx = ctx;
        this.mView = view;
        this.mTestModel = new TestModel();

        this.executorService.execute(new Runnable() {

            @Override
            public void run() {

            }
        });

    }

    /**
     * Opens a WebSocket client with default OkHttp settings. The listener logs the handshake and
     * answers every text message with a reply. Binary messages, closing and failures only call the
     * base listener.
     */
    private void initClient() {
        // 配置httpclient
        OkHttpClient client = new OkHttpClient.Builder()
                .build();//参数都是默认参数

        // 配置Request的是对于的url地址
        Request request = new Request.Builder()
                .url("ws://172.16.20.24:3000/")
                .build();

        // 初始化websocket，并建立连接。
        client.newWebSocket(request, new WebSocketListener() {
            // This listener keeps its own socket reference, set in onOpen, separate from the
            // presenter's mWebSocket.
            WebSocket webSocket = null;

            //与服务器建立连接时回调
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                this.webSocket = webSocket;
                LogUtils.e("wq","open 客户器收到客户端连接成功回调：");
                LogUtils.e("wq","open client request header:" + response.request().headers());
                LogUtils.e("wq","open client response header:" + response.headers());
                LogUtils.e("wq","open client response:" + response);
            }

            //接收到服务端传过来的字符串时回调
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                LogUtils.e("wq","客户端 onMessage" + text);
                // Sends a fixed text reply for each text received, using the socket passed to the
                // callback rather than the stored field.
                webSocket.send("客户端");
            }

            //接收到服务端传过来的byteString时调用
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);

            }

            //客户端和服务端连接关闭时调用
            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);

            }
        });
    }

    /**
     * Sets up a MockWebServer whose first request is answered with a WebSocket upgrade. The
     * server-side listener greets each client on open and logs incoming text and failures.
     */
    private void initMockWebServer(){
        mMockWebServer = new MockWebServer();
        // 创建websocketlistener，实际监听websocket的状态。
        WebSocketListener webSocketListener = new WebSocketListener() {
            //与客户端建立连接后回调
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                // The greeting is sent on the socket of the connection that just opened, which is
                // also kept in mWebSocket.
                mWebSocket = webSocket;
                LogUtils.e("wq","open 服务器收到客户端连接成功回调：");
                LogUtils.e("wq","open server request header:" + response.request().headers());
                LogUtils.e("wq","open server response header:" + response.headers());
                LogUtils.e("wq","open server response:" + response);
                mWebSocket = webSocket;
                mWebSocket.send("我是服务器，你好呀");

            }

            //接收到客户端传过来的字符串时回调
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                LogUtils.e("wq","server onMessage" + text);
            }

            //接收到客户端传过来的byteString时回调
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
            }

            //客户端和服务端连接关闭时调用
            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {

                super.onClosing(webSocket, code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                LogUtils.e("wq","server onFailure");
                LogUtils.e("wq","throwable:" + t);
                LogUtils.e("wq","response:" + response);
            }
        };

        // 设置Response为WebSocket，初始化webSocketListener
        MockResponse mockResponse = new MockResponse()
                .withWebSocketUpgrade(webSocketListener);
        // MockWebServer hands out queued responses in order, and only one is queued here, so only
        // the first incoming request receives this upgrade.
        mMockWebServer.enqueue(mockResponse);

        // Reading the host name and port makes MockWebServer start listening if it has not yet, so
        // port holds the actual bound port as text.
        this.hostName = mMockWebServer.getHostName();
        this.port = String.valueOf(mMockWebServer.getPort());
        LogUtils.e("wq","hostName:" + hostName);
        LogUtils.e("wq","port:" + port);
    }

    @Override
    public void register(String account, String pwd) {
        mTestModel.register(new BaseModelCallback<BaseResponse>(){

            @Override
            public void getDataSuccess(BaseResponse data) {
                // Both outcomes are passed through untouched: the view receives the raw
                // BaseResponse or the Throwable.
                mView.onSuccess(data);
            }

            @Override
            public void getDataFail(Throwable error) {
                mView.onFailure(error);
            }
        });
    }

    @Override
    public void getToken() {
        // The callback receives the full retrofit Response rather than just the body, because the
        // token is read from a header.
        mTestModel.getToken(new BaseModelCallback<retrofit2.Response<TokenResponseBody>>() {
            @Override
            public void getDataSuccess(retrofit2.Response<TokenResponseBody> data) {
                //从response header 中拿到X-Subject-Token
                String token = data.headers().get("X-Subject-Token");
                // If the header is absent, headers().get returns null and the view receives null
                // as the token.
                TestPresenter.this.mView.onGetTokenSuccess(token);
            }

            @Override
            public void getDataFail(Throwable error) {
                TestPresenter.this.mView.onGetTokenFail(error);
            }
        });
    }

    @Override
    public void getPhone(String token) {
        // Phone list, restart, shutdown and reset all follow the same pattern: one model call per
        // action, with success and failure forwarded to a pair of view methods named for that
        // action.
        mTestModel.getAllPhone(token, new BaseModelCallback<PhoneList>() {
            @Override
            public void getDataSuccess(PhoneList data) {
                TestPresenter.this.mView.onGetAllPhoneSuccess(data);
            }

            @Override
            public void getDataFail(Throwable error) {
                TestPresenter.this.mView.onGetAllPhoneFail(error);
            }
        });
    }

    @Override
    public void isValidateToken(String token) {

    }

    @Override
    public void restartPhone(String token) {
        mTestModel.restartPhone(token, new BaseModelCallback<RestartPhoneJob>() {
            @Override
            public void getDataSuccess(RestartPhoneJob data) {
                TestPresenter.this.mView.onRestartPhoneSuccess(data);
            }

            @Override
            public void getDataFail(Throwable error) {
                TestPresenter.this.mView.onRestartPhoneFail(error);
            }
        });
    }

    @Override
    public void shutdownPhone(String token) {
        mTestModel.shutdownPhone(token, new BaseModelCallback<ShutDownPhoneJob>() {
            @Override
            public void getDataSuccess(ShutDownPhoneJob data) {
                TestPresenter.this.mView.onShutdownPhoneSuccess(data);
            }

            @Override
            public void getDataFail(Throwable error) {
                TestPresenter.this.mView.onShutdownPhoneFail(error);

            }
        });
    }

    @Override
    public void resetPhone(String token) {
        mTestModel.resetPhone(token, new BaseModelCallback<ResetPhoneJob>() {
            @Override
            public void getDataSuccess(ResetPhoneJob data) {
                TestPresenter.this.mView.onResetPhoneSuccess(data);
            }

            @Override
            public void getDataFail(Throwable error) {
                TestPresenter.this.mView.onResetPhoneFail(error);
            }
        });
    }

}
