package rd.webrtcplayer;

/**
 * What a {@link WebRtcUtil} connection tells its screen.
 */
public interface WebRtcCallBack {

    /** The remote stream arrived and is handed to the renderer. */
    void streamArrive();

    /** The remote screen turned: 0 landscape, 1 portrait. */
    void remoteScreenChange(int orientation);
}
