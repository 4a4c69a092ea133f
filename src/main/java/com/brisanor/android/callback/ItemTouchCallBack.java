/*
 * Drives long-press drag reordering for a RecyclerView and passes each step of the drag to one
 * listener. ItemTouchHelper calls onMove once for every slot the dragged row crosses. The listener
 * must reorder its data and notify the adapter itself.
 */
package com.brisanor.android.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 长按上下拖动列表项排序，移动交给OnItemTouchListener处理；不支持侧滑
 */
public class ItemTouchCallBack extends ItemTouchHelper.Callback {
    private OnItemTouchListener onItemTouchListener;

    public interface OnItemTouchListener {
        void onMove(int fromPosition, int toPosition);
    }

    public void setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag flags allow up and down only; the swipe flags are 0, so onSwiped is never reached.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // With no listener, returning false tells ItemTouchHelper the move did not happen, and the
        // row goes back to its slot.
        if (onItemTouchListener == null) {
            return false;
        }
        // Adapter positions are taken while the drag is running. Dragging from row 2 to row 0
        // arrives as two calls, (2,1) and then (1,0).
        onItemTouchListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * Dragging starts on a long press with no extra code. Returning false would need startDrag to
     * be called by hand.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
