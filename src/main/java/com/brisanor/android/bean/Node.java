/*
 * Tree node linked by a parent reference and a live child list. Its depth is not stored: getLevel
 * walks the parent links on each call. The tree builder sets parent and adds the node to the
 * parent's children, because this class does neither.
 */
package com.brisanor.android.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 树形列表的一个节点。pId 为父节点的 id，parent 和 children 把节点连成树；
 * level 由父节点推出：根为 0，子节点为父节点加 1。
 * icon 为展开/收起箭头的图片资源，-1 表示没有；isChecked 为勾选状态，isVisible 为勾选框的显示状态。
 */
public class Node {

    private int id;
    /**
     * pId is only stored. parent is not derived from it here, so the two agree only if the builder
     * sets parent to the node whose id equals pId.
     */
    private int pId;
    private String name;
    private int icon = -1;
    private boolean isExpand;
    private boolean isChecked;
    private boolean isVisible;
    private Node parent;
    /**
     * Starts empty, so a new node is a leaf. The same list is returned to callers, and adding to
     * it changes the node directly.
     */
    private List<Node> children = new ArrayList<>();

    public Node(int id, int pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /**
     * Recomputed on each call by recursion up the parents: a root gives 0, its child 1, and a
     * grandchild 2. A cycle in the parent links would recurse until a StackOverflowError.
     */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }
}
