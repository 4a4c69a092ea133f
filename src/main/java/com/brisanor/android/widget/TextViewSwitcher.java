/*
 * A ViewFlipper that rolls its children in from the bottom and out at the top every 3000 ms.
 * setAdapter builds one child per adapter item. startFlipping does nothing until an adapter with
 * at least two items has been set.
 */
package com.brisanor.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import com.brisanor.android.R;
import com.brisanor.android.adapter.RollingTextAdapter;

/**
 * 上下滚动播放的文字轮播：每一条由RollingTextAdapter生成，间隔3秒切换下一条
 */
public class TextViewSwitcher extends ViewFlipper {
    private static final int FLIP_INTERVAL = 3000;
    private RollingTextAdapter mAdapter;

    public TextViewSwitcher(Context context) {
        this(context, null);
    }

    public TextViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(context, R.anim.roll_in_bottom);
        setOutAnimation(context, R.anim.roll_out_top);
    }

    /**
     * 用新的数据重建全部条目，从第一条开始显示
     */
    public void setAdapter(RollingTextAdapter adapter) {
        // Kept only so startFlipping can check the count. A later setAdapter replaces all children
        // but neither starts nor stops flipping itself.
        mAdapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(getContext(), this, i));
        }
    }

    /**
     * 少于两条时没有可切换的内容，不启动轮播
     */
    @Override
    public void startFlipping() {
        if (mAdapter == null || mAdapter.getCount() < 2) {
            return;
        }
        super.startFlipping();
    }
}
