package rd.webrtcplayer.datachannel;

/**
 * What {@link MQtt} tells the player. Called on MQTT's own threads.
 */
public interface IMqttCallBack {

    /** A message from the cloud phone arrived. */
    void onReceiver(String message);

    /** Connected and listening: messages can be sent now. */
    void connectSuccess();
}
