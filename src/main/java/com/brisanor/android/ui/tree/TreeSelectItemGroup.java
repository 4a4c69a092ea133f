package com.brisanor.android.ui.tree;

import com.brisanor.android.adapter.treerecyclerview.ViewHolder;
import com.brisanor.android.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A group row with child rows that can be selected: a tap on a child passes through
 * onInterceptClick first, which adds it to or removes it from the selection.
 */
public abstract class TreeSelectItemGroup<D> extends TreeItem<D> {

    public enum SelectFlag {
        MULTIPLE_CHOICE
    }

    private List<BaseItem> childs = new ArrayList<>();
    private final List<BaseItem> selectItems = new ArrayList<>();
    private boolean expand;

    @Override
    public void setData(D data) {
        super.setData(data);
        List<? extends BaseItem> list = initChildsList(data);
        childs = list == null ? new ArrayList<>() : new ArrayList<>(list);
        selectItems.clear();
    }

    /**
     * 由数据生成子条目
     */
    protected abstract List<? extends BaseItem> initChildsList(D data);

    public abstract SelectFlag selectFlag();

    public List<BaseItem> getChilds() {
        return childs;
    }

    public List<BaseItem> getSelectItems() {
        return selectItems;
    }

    /**
     * @return true when at least one child is selected
     */
    public boolean isChildCheck() {
        return !selectItems.isEmpty();
    }

    public boolean isSelectAll() {
        return selectItems.size() == childs.size();
    }

    public void selectAll(boolean select) {
        selectItems.clear();
        if (select) {
            selectItems.addAll(childs);
        }
    }

    /**
     * Toggles the child in the selection.
     *
     * @return true to stop the child's own onClick
     */
    public boolean onInterceptClick(TreeItem child) {
        if (selectItems.contains(child)) {
            selectItems.remove(child);
        } else {
            selectItems.add(child);
        }
        return false;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * Called on binding with the group's expand state, so the row can show it; returns that state.
     */
    public boolean isExpand(boolean parentExpand, ViewHolder holder) {
        return parentExpand;
    }

    /**
     * A group that cannot expand or collapse always shows its children.
     */
    public boolean canExpandOrCollapse() {
        return true;
    }
}
