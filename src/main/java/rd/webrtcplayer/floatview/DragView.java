/*
 * Tracks each gesture from ACTION_DOWN: the start point in screen coordinates and the view's
 * position at that moment. Once the finger moves farther than the system touch slop, the gesture
 * becomes a drag and the view follows, clamped inside its parent. An ACTION_UP that never became a
 * drag counts as a click, which performClick forwards to the OnClickCallback.
 */
package rd.webrtcplayer.floatview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A floating button the user can drag anywhere inside its parent; a tap (a touch that did not move) calls the click
 * callback.
 */
public class DragView extends AppCompatTextView {

    public interface OnClickCallback {
        void onClick(View view);
    }

    private final int touchSlop;
    private OnClickCallback onClickCallback;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean dragging;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates, because the view moves under the finger and view-local
                // coordinates would shift with every setX.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Example with a 16 px slop: dx 10, dy 10 (about 14.1) is still a tap; dx 12, dy
                // 12 (about 17.0) starts a drag, which lasts until the next ACTION_DOWN.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging && getParent() instanceof View) {
                    View parent = (View) getParent();
                    // Clamped to 0 through parent width minus own width. A view wider than its
                    // parent gets a negative upper bound, which max turns into 0.
                    setX(Math.max(0, Math.min(downX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(downY + dy, parent.getHeight() - getHeight())));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (onClickCallback != null) {
            onClickCallback.onClick(this);
            return true;
        }
        return handled;
    }
}
