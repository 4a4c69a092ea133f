/*
 * Row holder for the tree list's RecyclerView. getView finds a child view by id on its first
 * request and keeps it in a SparseArray, so later lookups for that id skip findViewById; setText
 * is built on getView.
 */
package com.brisanor.android.adapter.treerecyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the tree list: looks views up by id once and keeps them.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Maps a view id to the view found for it. A null result from findViewById is stored too, but
     * the next get returns null again, so that lookup is simply retried.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final Context mContext;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    public Context getmContext() {
        return mContext;
    }

    /**
     * The cast is unchecked. Asking for a type that the found view does not have throws
     * ClassCastException at the caller's assignment, not here.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }
}
