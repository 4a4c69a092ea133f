package org.webrtc;

/**
 * Stand-in for WebRTC's PeerConnectionFactory (org.webrtc), whose native library cannot load on a JVM. Only the
 * tracer calls the app makes are here; the stand-in has no native tracer, so there is no capture to stop.
 */
public class PeerConnectionFactory {

    public static void stopInternalTracingCapture() {
        // No native tracer runs here: nothing was captured.
    }

    public static void shutdownInternalTracer() {
        // No native tracer runs here: nothing to shut down.
    }
}
