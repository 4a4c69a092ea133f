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
    /** The broker's MQTT-over-WebSocket address template, %s = host:port. */
    public static final String WEB_SOCKET_URL_FORMAT = "ws://%s/mqtt";
    /** The stream address template without the stream's name, %s = the media server. */
    public static final String PULL_URL_FORMAT = "webrtc://%s/live/";
    /** The broker's MQTT-over-WebSocket address of the phone being played. */
    public static String WEB_SOCKET_URL = WEB_SOCKET_URL_FORMAT;
    /** The stream address of the phone being played, without its name; the phone's id follows. */
    public static String PULL_URL = PULL_URL_FORMAT;
}
