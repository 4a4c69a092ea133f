/*
 * A Banner whose height follows its width at 9:16 whenever the parent fixes the width exactly; in
 * every other case the measure specs pass through unchanged.
 */
package com.brisanor.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

/**
 * 按宽高比决定高度的Banner：宽度确定时，高度 = 宽度 * 9 / 16
 */
public class RatioBanner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends Banner<T, BA> {
    private static final float RATIO = 9f / 16f;

    public RatioBanner(Context context) {
        super(context);
    }

    public RatioBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY) {
            // Example: an exact width of 1080 px gives 1080 * 0.5625 = 607.5, truncated to 607 px.
            // It is forced as an EXACTLY height, so it overrides wrap_content or a fixed height.
            int height = (int) (View.MeasureSpec.getSize(widthMeasureSpec) * RATIO);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
