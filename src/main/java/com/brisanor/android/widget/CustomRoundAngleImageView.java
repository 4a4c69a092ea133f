/*
 * An ImageView that clips its drawing to a rounded rectangle covering the whole view: setCorner
 * turns a dp radius into pixels and redraws, and onDraw applies the clip before the image is
 * drawn.
 */
package com.brisanor.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 四个角为圆角的ImageView，圆角半径由setCorner设置（单位dp）
 */
public class CustomRoundAngleImageView extends AppCompatImageView {
    /**
     * Reused on every frame, so onDraw allocates nothing.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCorner(int cornerDp) {
        // Example: 8 dp on a screen of density 2.0 gives a 16 px radius; zero or a negative value
        // turns clipping off in onDraw.
        radius = cornerDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius > 0) {
            path.reset();
            rect.set(0, 0, getWidth(), getHeight());
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
