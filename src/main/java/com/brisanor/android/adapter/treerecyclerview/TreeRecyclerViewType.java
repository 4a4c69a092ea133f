package com.brisanor.android.adapter.treerecyclerview;

/**
 * How the tree list shows its groups.
 */
public enum TreeRecyclerViewType {
    /**
     * Each group shows its children as its own expand state says.
     */
    SHOW_DEFUTAL
}
