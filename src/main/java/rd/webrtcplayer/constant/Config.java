package rd.webrtcplayer.constant;

/**
 * The addresses of the cloud phone being played, set by PlayActivity from its Intent.
 */
public class Config {
    /** This client's MQTT topic (the server's userClientId): the phone answers here. */
    public static String LOCAL_USER_ID;
    /** The cloud phone's id: its stream name and its MQTT topic. */
    public static String RECEIVER_USER_ID;
    /** Stream quality: 0 sd, 1 hd, 2 nd. */
    public static int RESOLUTION_TYPE;
    /** The media server (host:port) the stream is pulled from. */
    public static String PULL_BASE_URL;
    /** The MQTT broker's WebSocket (host:port). */
    public static String MQTT_URL;
    /** The broker's MQTT-over-WebSocket address, %s = host:port. */
    public static String WEB_SOCKET_URL = "ws://%s/mqtt";
    /** The stream address without its name, %s = the media server; the phone's id follows. */
    public static String PULL_URL = "webrtc://%s/live/";
}
