/*
 * Keeps one process-wide MQTT client at a time. inItService closes the earlier client, builds a
 * new one for the current Config address and connects asynchronously. Each completed connection
 * subscribes, and only a successful subscription calls connectSuccess. client and callBack are
 * guarded by the instance lock; messages, completed connections and subscriptions first ask
 * currentCallBack whether their client is still current, so events from a replaced or disconnected
 * client are dropped.
 */
package rd.webrtcplayer.datachannel;

import android.content.Context;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;

import rd.webrtcplayer.constant.Config;

/**
 * The control channel to the cloud phone, over MQTT (Paho) at the broker Config.WEB_SOCKET_URL. The player listens on
 * its own topic Config.LOCAL_USER_ID and sends touches and keys to the phone's topic Config.RECEIVER_USER_ID; the
 * phone answers on the player's topic.
 */
public class MQtt {
    private static final String TAG = "MQtt";
    private static final int QOS = 0;
    private static MQtt instance;

    private MqttAsyncClient client;
    private IMqttCallBack callBack;

    public static synchronized MQtt getInstance() {
        if (instance == null) {
            instance = new MQtt();
        }
        return instance;
    }

    /**
     * Connects to the broker of the current Config (closing an earlier connection) and subscribes; then
     * callBack.connectSuccess(), again after each automatic reconnect.
     */
    public synchronized void inItService(IMqttCallBack callBack, Context context) {
        // Clearing the old client before the new callback is stored means the old client's late
        // events fail the currentCallBack check and cannot reach the new callback.
        disconnect();
        this.callBack = callBack;
        try {
            // MemoryPersistence keeps nothing on disk. With the clean session set below,
            // subscriptions are not kept across connections and must be made again.
            MqttAsyncClient mqttClient = new MqttAsyncClient(Config.WEB_SOCKET_URL, MqttAsyncClient.generateClientId(), new MemoryPersistence());
            mqttClient.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    Log.d(TAG, "connectComplete reconnect:" + reconnect + " " + serverURI);
                    if (currentCallBack(mqttClient) == null) {
                        // disconnect() came while connecting; Paho refuses to disconnect from its callback thread
                        new Thread(() -> close(mqttClient), TAG).start();
                    } else {
                        // Runs on the first connect and on each automatic reconnect, so the topic
                        // is subscribed again every time.
                        subscribe(mqttClient);
                    }
                }

                @Override
                public void connectionLost(Throwable cause) {
                    Log.w(TAG, "connectionLost", cause);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    IMqttCallBack current = currentCallBack(mqttClient);
                    if (current != null) {
                        current.onReceiver(new String(message.getPayload(), StandardCharsets.UTF_8));
                    }
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    // QoS 0: nothing waits for a delivery
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            options.setAutomaticReconnect(true);
            // Connect timeout 10 s, keep-alive 20 s. Automatic reconnect retries a lost connection
            // without another inItService.
            options.setConnectionTimeout(10);
            options.setKeepAliveInterval(20);
            // Stored before connect, so callbacks during connecting already pass the
            // currentCallBack check. If connect throws, client still holds this unconnected
            // client, and a later disconnect closes it quietly.
            client = mqttClient;
            mqttClient.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Log.d(TAG, "connected: " + Config.WEB_SOCKET_URL);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.e(TAG, "connect failed: " + Config.WEB_SOCKET_URL, exception);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "inItService: " + Config.WEB_SOCKET_URL, e);
        }
    }

    private synchronized IMqttCallBack currentCallBack(MqttAsyncClient mqttClient) {
        // Identity check: true only for the client stored last and not yet cleared by disconnect.
        return mqttClient == client ? callBack : null;
    }

    private void subscribe(MqttAsyncClient mqttClient) {
        try {
            // The topic is read from Config at each subscribe, so a reconnect uses whatever
            // LOCAL_USER_ID holds then.
            mqttClient.subscribe(Config.LOCAL_USER_ID, QOS, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    IMqttCallBack current = currentCallBack(mqttClient);
                    if (current != null) {
                        current.connectSuccess();
                    }
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.e(TAG, "subscribe failed: " + Config.LOCAL_USER_ID, exception);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "subscribe: " + Config.LOCAL_USER_ID, e);
        }
    }

    /** Sends a control message to the cloud phone; dropped (and logged) while not connected. */
    public synchronized void sendMessage(String message) {
        // isConnected is false while Paho reconnects, so messages sent then are dropped, not
        // queued.
        if (client == null || !client.isConnected()) {
            Log.w(TAG, "not connected, dropped: " + message);
            return;
        }
        try {
            client.publish(Config.RECEIVER_USER_ID, message.getBytes(StandardCharsets.UTF_8), QOS, false);
        } catch (Exception e) {
            Log.e(TAG, "sendMessage: " + message, e);
        }
    }

    /** Leaves the broker; nothing more reaches the callback. */
    public synchronized void disconnect() {
        // Fields are cleared first, under the lock, so a callback still running for the old client
        // finds currentCallBack null from now on.
        MqttAsyncClient mqttClient = client;
        client = null;
        callBack = null;
        // A connected client disconnects and then closes; one still connecting or already lost is
        // force-closed at once.
        if (mqttClient != null && mqttClient.isConnected()) {
            close(mqttClient);
        } else if (mqttClient != null) {
            closeQuietly(mqttClient);
        }
    }

    /**
     * Static and independent of the fields, so the thread from connectComplete closes only the
     * client it was given. The close follows both success and failure of the disconnect.
     */
    private static void close(MqttAsyncClient mqttClient) {
        try {
            mqttClient.disconnect(null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    closeQuietly(mqttClient);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    closeQuietly(mqttClient);
                }
            });
        } catch (Exception e) {
            Log.w(TAG, "disconnect", e);
        }
    }

    private static void closeQuietly(MqttAsyncClient mqttClient) {
        try {
            mqttClient.close(true);
        } catch (Exception e) {
            Log.w(TAG, "close", e);
        }
    }
}
