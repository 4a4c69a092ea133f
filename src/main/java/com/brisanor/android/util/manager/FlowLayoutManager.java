/*
 * Lays items out in rows like wrapped text and scrolls them vertically. Each layout pass measures
 * and places every item, wraps when the next one would pass the right padding, and records the
 * content height. verticalScrollOffset is subtracted from each row's top so a relayout keeps the
 * current scroll, and scrolling clamps it to 0 through maxScroll().
 */
package com.brisanor.android.util.manager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局：从左到右依次排列，一行放不下时换行；内容超出高度时可上下滚动
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private int verticalScrollOffset;
    private int totalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            // x > left keeps an item wider than the row on the current, still empty row instead of
            // leaving an empty row above it.
            if (x + width > right && x > left) {
                // 放不下，换到下一行
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y - verticalScrollOffset, x + width,
                    y + height - verticalScrollOffset);
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
        totalHeight = y + lineHeight + getPaddingBottom();
        // 数据变少后滚动距离不能超过新的内容高度
        int offset = Math.min(verticalScrollOffset, maxScroll());
        offsetChildrenVertical(verticalScrollOffset - offset);
        verticalScrollOffset = offset;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamps dy so the offset stays in range: at offset 100, a dy of -250 travels only -100.
        int travel = Math.max(-verticalScrollOffset, Math.min(dy, maxScroll() - verticalScrollOffset));
        verticalScrollOffset += travel;
        offsetChildrenVertical(-travel);
        return travel;
    }

    private int maxScroll() {
        return Math.max(0, totalHeight - getHeight());
    }
}
