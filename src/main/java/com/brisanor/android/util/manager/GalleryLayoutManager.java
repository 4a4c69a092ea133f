/*
 * Turns a LinearLayoutManager into a centred gallery. attach installs it on a list and records the
 * list's padding. A completed layout pads both ends by half the free space so edge items can reach
 * the centre, then runs the transformer and reports the centred item. While the list is in a
 * window, a LinearSnapHelper snaps to the nearest item and a scroll listener re-transforms on each
 * scroll and reports on each stop. Detaching removes both and restores the recorded padding.
 */
package com.brisanor.android.util.manager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 画廊式列表：当前项停在正中，首尾项也能居中；滚动时按各项离中心的距离交给ItemTransformer变换，
 * 停下后把中间一项报给OnItemSelectedListener
 */
public class GalleryLayoutManager extends LinearLayoutManager {
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Last position reported; starting at NO_POSITION makes the first centred item found always
     * reported.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * attach前列表原有的内边距(左、上、右、下)，换掉本LayoutManager时恢复
     */
    private final int[] originalPadding = new int[4];

    public interface ItemTransformer {
        /**
         * @param fraction 该项中心离列表中心的距离，以项宽（纵向为项高）为单位：0在正中，±1相邻一项
         */
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    /**
     * Added in onAttachedToWindow and removed in onDetachedFromWindow.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            transformItems();
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                dispatchSelected();
            }
        }
    };

    /**
     * @param orientation RecyclerView.HORIZONTAL(0) 或 RecyclerView.VERTICAL(1)
     */
    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /**
     * 设为该列表的LayoutManager；居中吸附和滚动监听在列表显示期间生效
     */
    public void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Items may draw into the padding, so neighbours stay visible beside the centred one.
        recyclerView.setClipToPadding(false);
        // 先换上本LayoutManager：之前的画廊已恢复它改过的内边距
        recyclerView.setLayoutManager(this);
        originalPadding[0] = recyclerView.getPaddingLeft();
        originalPadding[1] = recyclerView.getPaddingTop();
        originalPadding[2] = recyclerView.getPaddingRight();
        originalPadding[3] = recyclerView.getPaddingBottom();
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        if (recyclerView == null || first == null) {
            return;
        }
        // 两侧留出(列表宽-项宽)/2的内边距，首尾项也能停在正中
        if (getOrientation() == HORIZONTAL) {
            // Example: width 1080 and item width 600 give padding 240 on each side, so the first
            // item sits at 240 to 840 with its centre at 540.
            int padding = Math.max(0, (getWidth() - getDecoratedMeasuredWidth(first)) / 2);
            if (padding != recyclerView.getPaddingLeft() || padding != recyclerView.getPaddingRight()) {
                // Changing padding requests another layout; returning here leaves transforming and
                // reporting to that pass, which runs with the final padding.
                recyclerView.setPadding(padding, recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());
                return;
            }
        } else {
            int padding = Math.max(0, (getHeight() - getDecoratedMeasuredHeight(first)) / 2);
            if (padding != recyclerView.getPaddingTop() || padding != recyclerView.getPaddingBottom()) {
                recyclerView.setPadding(recyclerView.getPaddingLeft(), padding, recyclerView.getPaddingRight(), padding);
                return;
            }
        }
        transformItems();
        dispatchSelected();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // The snap helper settles each fling or drag on the item closest to the centre.
        snapHelper.attachToRecyclerView(view);
        view.addOnScrollListener(scrollListener);
    }

    /**
     * 列表移出窗口或换成别的LayoutManager时解除，不影响之后的LayoutManager
     */
    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        snapHelper.attachToRecyclerView(null);
        view.removeOnScrollListener(scrollListener);
        // Puts back the padding recorded in attach, removing the centring padding.
        view.setPadding(originalPadding[0], originalPadding[1], originalPadding[2], originalPadding[3]);
    }

    private void transformItems() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
            float childCenter = horizontal ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            // Example: with centre 540, a 600-wide item spanning 840 to 1440 has centre 1140, so
            // fraction is (1140 - 540) / 600 = 1, the next item. A zero size gives 0 instead of
            // dividing by zero.
            float fraction = size == 0 ? 0 : (childCenter - center) / size;
            itemTransformer.transformItem(this, child, fraction);
        }
    }

    private void dispatchSelected() {
        // findSnapView returns the child closest to the list centre, or null when there are no
        // children.
        View snapView = snapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        // Only a change is reported, so repeated layouts and stops on the same item stay silent.
        if (position != selectedPosition) {
            selectedPosition = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(recyclerView, snapView, position);
            }
        }
    }
}
