package org.webrtc;

/**
 * Stand-in for WebRTC's EGL holder (org.webrtc.EglBase). The real one wraps a native EGL context, which cannot load on a
 * JVM; this plain stand-in hands out one context object that a renderer and a connection can share.
 */
public class EglBase {

    /** The shared context a renderer is initialised with. */
    public interface Context {
    }

    private final Context mContext = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return mContext;
    }

    /** Releases the context; the real one frees its native EGL context here, this one holds none. */
    public void release() {
    }
}
