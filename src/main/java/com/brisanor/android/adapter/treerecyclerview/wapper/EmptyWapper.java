/*
 * Lets a RecyclerView show a TreeRecyclerAdapter's rows. View creation, binding, view types and
 * the item count are all handed to the wrapped adapter, so positions map one to one. The
 * constructor registers an observer on the wrapped adapter that repeats its change notices on this
 * adapter. A click listener set here is stored on the wrapped adapter.
 */
package com.brisanor.android.adapter.treerecyclerview.wapper;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisanor.android.adapter.treerecyclerview.TreeRecyclerAdapter;
import com.brisanor.android.adapter.treerecyclerview.ViewHolder;
import com.brisanor.android.ui.tree.TreeItem;

/**
 * Wraps a tree adapter for a RecyclerView: rows, view types and every change notice of the
 * wrapped adapter pass through unchanged.
 */
public class EmptyWapper<T extends TreeItem> extends RecyclerView.Adapter<ViewHolder> {
    private final TreeRecyclerAdapter<T> mAdapter;

    public EmptyWapper(TreeRecyclerAdapter<T> adapter) {
        mAdapter = adapter;
        // The observer is registered in the constructor and nothing in this class removes it.
        // Without it, data changes announced by the wrapped adapter would never reach a
        // RecyclerView that holds this wrapper.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // The move is repeated through notifyItemMoved, which moves a single item;
                // itemCount is not passed on.
                notifyItemMoved(fromPosition, toPosition);
            }
        });
    }

    /**
     * Holders come from the wrapped adapter, so viewType must be one that the wrapped
     * getItemViewType returns.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        mAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapter.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mAdapter.getItemCount();
    }

    public void setOnItemClickListener(TreeRecyclerAdapter.OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }
}
