package com.brisanor.android.ui.tree;

import com.brisanor.android.adapter.treerecyclerview.TreeRecyclerAdapter;
import com.brisanor.android.adapter.treerecyclerview.ViewHolder;
import com.brisanor.android.base.BaseItem;

/**
 * One row of the tree list, possibly under a group: binds its row and answers a tap.
 */
public abstract class TreeItem<D> extends BaseItem<D> {
    private TreeSelectItemGroup parentItem;
    private TreeRecyclerAdapter.ItemManager itemManager;

    public TreeSelectItemGroup getParentItem() {
        return parentItem;
    }

    public void setParentItem(TreeSelectItemGroup parentItem) {
        this.parentItem = parentItem;
    }

    /**
     * The manager of the list this item is shown in; set when the list is laid out.
     */
    public TreeRecyclerAdapter.ItemManager getItemManager() {
        return itemManager;
    }

    public void setItemManager(TreeRecyclerAdapter.ItemManager itemManager) {
        this.itemManager = itemManager;
    }

    public abstract void onBindViewHolder(ViewHolder holder);

    public void onClick(ViewHolder holder) {
    }

    /**
     * Hook for showing or hiding the row's own controls; returns the visibility it was given.
     */
    public boolean isVisible(boolean visible, ViewHolder holder) {
        return visible;
    }
}
