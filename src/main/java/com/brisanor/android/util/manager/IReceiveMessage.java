/*
 * Receives the events that WebSocketManager's listener forwards for the push connection.
 */
package com.brisanor.android.util.manager;

/**
 * 推送WebSocket的连接状态与消息回调（在OkHttp的线程上调用）
 */
public interface IReceiveMessage {
    void onConnectSuccess();

    void onConnectFailed();

    void onClose();

    void onMessage(String message);
}
