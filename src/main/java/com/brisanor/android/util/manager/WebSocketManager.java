/*
 * Holds at most one push WebSocket at a time, opened for a user id through OkHttp. init stores the
 * receiver and reconnects only when the user changes or no socket is held. close ends the current
 * socket and forgets the user. The listener drops open and message events from any socket other
 * than the current one, so a replaced connection cannot reach the receiver.
 */
package com.brisanor.android.util.manager;

import com.brisanor.android.retrofit.RetrofitClient;
import com.brisanor.android.util.LogUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 消息推送的WebSocket长连接：按用户id连接，收到的消息交给IReceiveMessage
 */
public class WebSocketManager {
    private static final String TAG = "WebSocketManager";
    private static final String PUSH_URL = "wss://push.example/customer?id=";
    /**
     * 正常关闭的状态码
     */
    private static final int CLOSE_NORMAL = 1000;
    private static WebSocketManager mInstance;

    /**
     * A ping every 30 seconds keeps the connection alive and lets OkHttp notice a dead link, which
     * ends in onFailure.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .build();
    private IReceiveMessage receiveMessage;
    private WebSocket mWebSocket;
    private String mUserId;

    public static synchronized WebSocketManager getInstance() {
        if (mInstance == null) {
            mInstance = new WebSocketManager();
        }
        return mInstance;
    }

    /**
     * 关闭连接并丢弃单例，下次getInstance重新创建
     */
    public static synchronized void release() {
        if (mInstance != null) {
            mInstance.close();
            mInstance = null;
        }
    }

    /**
     * 以该用户身份连接；同一用户已连接时不重复连接
     */
    public synchronized void init(IReceiveMessage message, String userId) {
        // The receiver is replaced even when the connection is reused, so the newest caller gets
        // the events.
        receiveMessage = message;
        if (mWebSocket != null && userId.equals(mUserId)) {
            return;
        }
        // The old socket is closed first; its late open and message callbacks are then filtered
        // out by the identity checks in Listener.
        close();
        mUserId = userId;
        Request request = new Request.Builder()
                .url(RetrofitClient.hostOverride(PUSH_URL + userId))
                .build();
        mWebSocket = client.newWebSocket(request, new Listener());
    }

    public synchronized void close() {
        if (mWebSocket != null) {
            // Starts a graceful close with code 1000; OkHttp reports the end later through
            // onClosed.
            mWebSocket.close(CLOSE_NORMAL, "close");
            mWebSocket = null;
        }
        mUserId = null;
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            if (webSocket != mWebSocket) {
                return;
            }
            LogUtils.d(TAG, "open");
            if (receiveMessage != null) {
                receiveMessage.onConnectSuccess();
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (webSocket != mWebSocket) {
                return;
            }
            if (receiveMessage != null) {
                receiveMessage.onMessage(text);
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            LogUtils.d(TAG, "closed " + code + " " + reason);
            if (receiveMessage != null) {
                receiveMessage.onClose();
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            LogUtils.e(TAG, "failure " + t);
            // Only a failure of the current socket clears it, so a stale socket failing cannot
            // drop a newer connection; the next init then reconnects even for the same user.
            if (webSocket == mWebSocket) {
                mWebSocket = null;
                mUserId = null;
            }
            if (receiveMessage != null) {
                receiveMessage.onConnectFailed();
            }
        }
    }
}
