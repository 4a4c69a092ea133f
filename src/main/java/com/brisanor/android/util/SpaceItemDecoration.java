/*
 * Insets every item alike, whatever its position, so the list's outer edges also get half a space.
 */
package com.brisanor.android.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间的间距（像素）：每项四周各留一半，相邻两项之间正好一个间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int half = space / 2;
        // An odd space puts the extra pixel on the right and bottom: 5 gives 2 left and top, and 3
        // right and bottom.
        outRect.set(half, half, space - half, space - half);
    }
}
