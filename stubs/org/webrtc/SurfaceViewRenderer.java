package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for WebRTC's video view (org.webrtc.SurfaceViewRenderer). The real one decodes and draws frames through
 * native code, which cannot load on a JVM: this plain stand-in is a real SurfaceView that layouts hold and that takes
 * touches, keeps its settings, and reports the frames a connection hands it ({@link #onFrame(int, int, int)}: their
 * size, no pixels) to the {@link RendererCommon.RendererEvents} it was initialised with.
 */
public class SurfaceViewRenderer extends SurfaceView {

    private EglBase.Context mSharedContext;
    private RendererCommon.RendererEvents mRendererEvents;
    private RendererCommon.ScalingType mScalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private boolean mHardwareScaler;
    private boolean mFirstFrameRendered;
    private int mFrameWidth;
    private int mFrameHeight;
    private int mFrameRotation;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        mSharedContext = sharedContext;
        mRendererEvents = rendererEvents;
        mFirstFrameRendered = false;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        mScalingType = scalingType;
        requestLayout();
    }

    public void setEnableHardwareScaler(boolean enabled) {
        mHardwareScaler = enabled;
    }

    /**
     * A frame of the remote stream arrived (its size and rotation). The first frame after init is reported as
     * rendered, and every change of size or rotation as such. Ignored before init and after release.
     */
    public void onFrame(int width, int height, int rotation) {
        RendererCommon.RendererEvents events = mRendererEvents;
        if (mSharedContext == null || events == null) {
            return;
        }
        if (!mFirstFrameRendered) {
            mFirstFrameRendered = true;
            events.onFirstFrameRendered();
        }
        if (width != mFrameWidth || height != mFrameHeight || rotation != mFrameRotation) {
            mFrameWidth = width;
            mFrameHeight = height;
            mFrameRotation = rotation;
            events.onFrameResolutionChanged(width, height, rotation);
        }
    }

    public void release() {
        mSharedContext = null;
        mRendererEvents = null;
    }
}
