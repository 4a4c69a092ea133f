package org.webrtc;

/**
 * Stand-in for WebRTC's renderer types (org.webrtc.RendererCommon): the renderer's events and its scaling types, as
 * {@link SurfaceViewRenderer} and its callers use them.
 */
public class RendererCommon {

    /** Events of a renderer: the first frame drawn, and each change of the frame size or rotation. */
    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }

    /** How a frame is fitted into the view. */
    public enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED
    }
}
