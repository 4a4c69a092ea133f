/*
 * Shows Node trees as a flat RecyclerView list with expand, collapse and check handling, and
 * leaves row views to subclasses. The constructor links nodes by pId, then walks each root
 * depth-first into mAllNodes, which fixes the display order. After every expand or collapse,
 * showVisibleNodes refills the caller's list from it. Binding installs a tap listener that toggles
 * expansion, then hands the row to the abstract onBindViewHolder.
 */
package com.brisanor.android.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisanor.android.bean.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * 树形列表（节点版）：把传入的节点按 pId 连成树，列表只显示根节点和已展开节点下的节点。
 * The list given to the constructor is the list shown: it is refilled in place on expand or
 * collapse, so a subclass may index it by adapter position. A tap on a node with children
 * expands or collapses it.
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    /**
     * This is the caller's list, rewritten in place; after construction it holds only the visible
     * nodes, not the full input.
     */
    private final List<Node> mNodes;
    /**
     * Holds every node depth-first, each parent before its children, with roots in input order.
     */
    private final List<Node> mAllNodes = new ArrayList<>();
    /**
     * Both icons are -1 when not given, which is also the icon set on leaves.
     */
    private final int mIconExpand;
    private final int mIconNoExpand;

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        this(mTree, context, datas, defaultExpandLevel, -1, -1);
    }

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                               int iconExpand, int iconNoExpand) {
        mContext = context;
        mNodes = datas;
        mIconExpand = iconExpand;
        mIconNoExpand = iconNoExpand;
        // 按 pId 连接父子节点
        for (Node node : datas) {
            for (Node other : datas) {
                // A node keeps the first parent found: with A(id 1), B(id 1) and C(pId 1) in that
                // order, C goes under A, and the null-parent test stops B from also claiming it;
                // other != node stops a node whose pId equals its id from becoming its own child.
                if (other != node && other.getpId() == node.getId() && other.getParent() == null) {
                    other.setParent(node);
                    node.getChildren().add(other);
                }
            }
        }
        for (Node node : datas) {
            // Only nodes without a parent are roots, including any node whose pId matches no id.
            if (node.getParent() == null) {
                addWithChildren(node, defaultExpandLevel);
            }
        }
        showVisibleNodes();
    }

    private void addWithChildren(Node node, int defaultExpandLevel) {
        mAllNodes.add(node);
        // Nodes whose getLevel() is below defaultExpandLevel start expanded; the flag is only set
        // here, never cleared, so other nodes keep the expand state they came with.
        if (node.getLevel() < defaultExpandLevel) {
            node.setExpand(true);
        }
        for (Node child : node.getChildren()) {
            addWithChildren(child, defaultExpandLevel);
        }
    }

    /**
     * Refills the shown list with the roots and every node whose ancestors are all expanded.
     */
    private void showVisibleNodes() {
        mNodes.clear();
        for (Node node : mAllNodes) {
            if (isShown(node)) {
                mNodes.add(node);
            }
            // The icon is recomputed for every node, shown or not: -1 for leaves, otherwise chosen
            // by the expand state.
            node.setIcon(node.isLeaf() ? -1 : (node.isExpand() ? mIconExpand : mIconNoExpand));
        }
    }

    private boolean isShown(Node node) {
        Node parent = node.getParent();
        while (parent != null) {
            // One collapsed ancestor anywhere up the chain hides the node.
            if (!parent.isExpand()) {
                return false;
            }
            parent = parent.getParent();
        }
        return true;
    }

    /**
     * position indexes mNodes, the visible list; a tap on a leaf changes nothing.
     */
    private void expandOrCollapse(int position) {
        Node node = mNodes.get(position);
        if (node.isLeaf()) {
            return;
        }
        node.setExpand(!node.isExpand());
        showVisibleNodes();
        // Refreshes the whole list, because any number of rows may appear or vanish.
        notifyDataSetChanged();
    }

    /**
     * Checks or unchecks the node and all nodes under it; a parent is checked when all its
     * children are.
     */
    public void setChecked(Node node, boolean checked) {
        checkWithChildren(node, checked);
        Node parent = node.getParent();
        while (parent != null) {
            boolean all = true;
            // Recomputes upward from the changed node: each ancestor is checked only when all its
            // direct children are, so unchecking one of three children unchecks the parent and
            // every ancestor above it.
            for (Node child : parent.getChildren()) {
                all &= child.isChecked();
            }
            parent.setChecked(all);
            parent = parent.getParent();
        }
        notifyDataSetChanged();
    }

    private void checkWithChildren(Node node, boolean checked) {
        node.setChecked(checked);
        for (Node child : node.getChildren()) {
            checkWithChildren(child, checked);
        }
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Node node = mNodes.get(position);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, because refills move rows after binding;
            // NO_POSITION means the row is being removed.
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                expandOrCollapse(current);
            }
        });
        onBindViewHolder(node, holder, position);
    }

    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);
}
