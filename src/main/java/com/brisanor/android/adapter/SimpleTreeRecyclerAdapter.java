/*
 * Renders a two-level tree of Node items on top of TreeRecyclerAdapter, where a node's level
 * serves as both its view type and its holder kind. Level 0 rows use the parent layout with
 * checkbox, arrow icon and label; level 1 rows use the child layout. Binding flows from
 * getItemViewType to onCreateViewHolder, then to onBindViewHolder, which hands off to setRootData
 * or setChildData. Checkbox clicks go to the inherited setChecked. The isCheckBoxVisible flag,
 * together with each node's own visibility, decides whether checkboxes show.
 */
package com.brisanor.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisanor.android.R;
import com.brisanor.android.bean.Node;

import java.util.List;

public class SimpleTreeRecyclerAdapter extends TreeRecyclerAdapter {

    /**
     * These level values double as view types; a node at any other level matches neither case.
     */
    private static final int ROOT_LEVEL = 0;
    private static final int CHILD_LEVEL = 1;
    /**
     * This is the same list given to the superclass, and it is indexed by adapter position in
     * getItemViewType.
     */
    private List<Node> mDatas;
    private boolean isCheckBoxVisible = true;


    public SimpleTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas,
                                     int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
        mDatas = datas;
    }

    public SimpleTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas,
                                     int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
        mDatas = datas;
    }

    @Override
    public int getItemViewType(int position) {
        // Position must index mDatas directly, since the level of the node at that index becomes
        // the view type.
        return mDatas.get(position).getLevel();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For a view type other than 0 or 1, the switch leaves this null.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ROOT_LEVEL:
                holder = new MyHoder(
                        View.inflate(mContext, R.layout.item_group_manage_parent, null));
                break;
            case CHILD_LEVEL:
                holder = new ChildHolder(
                        View.inflate(mContext, R.layout.item_group_manage_child, null));
                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder viewHolder, int position) {
        // The type is re-read from the position rather than from the node argument. This makes the
        // cast match the holder that onCreateViewHolder built for the same view type.
        switch (getItemViewType(position)) {
            case ROOT_LEVEL:
                setRootData(node, (MyHoder) viewHolder);
                break;
            case CHILD_LEVEL:
                setChildData(node, (ChildHolder) viewHolder);
                break;
        }
    }


    private void setChildData(final Node node, final ChildHolder holder) {
        final CheckBox checkBox = holder.checkBox;
        // The checkbox shows only when the node is visible and the adapter flag is on; otherwise
        // it is GONE, so it takes no space.
        if (node.isVisible() && isCheckBoxVisible) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so a recycled view reports the node it now
        // holds. isChecked is read after the click has already toggled the box.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(node, checkBox.isChecked());
            }
        });
        // The node's stored state is applied after the listener is attached. Calling setChecked
        // from code does not fire an OnClickListener, so this does not loop back into
        // setChecked(node, ...).
        if (node.isChecked()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        holder.tvChildName.setText(node.getName());
        holder.tvChildTime.setText(node.getName());
    }

    private void setRootData(final Node node, final MyHoder holder) {
        final CheckBox cb = holder.cb;
        if (node.isVisible() && isCheckBoxVisible) {
            cb.setVisibility(View.VISIBLE);
        } else {
            cb.setVisibility(View.GONE);
        }
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(node, cb.isChecked());
            }
        });
        if (node.isChecked()) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
        // An icon value of -1 means no icon. INVISIBLE keeps the icon's space, so labels stay
        // aligned with rows that do show an arrow.
        if (node.getIcon() == -1) {
            holder.icon.setVisibility(View.INVISIBLE);
        } else {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(node.getIcon());
        }
        holder.label.setText(node.getName());
    }

    /**
     * Holder for level-0 rows, looked up from item_group_manage_parent.
     */
    class MyHoder extends RecyclerView.ViewHolder {
        public TextView label;
        public ImageView icon;
        public CheckBox cb;

        public MyHoder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.checkbox);
            label = itemView.findViewById(R.id.tv_group_name);
            icon = itemView.findViewById(R.id.iv_arrow);
        }
    }

    /**
     * Holder for level-1 rows, looked up from item_group_manage_child.
     */
    class ChildHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public ImageView ivArrow, ivUpgrade;
        public TextView tvChildName, tvChildTime;

        public ChildHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
            tvChildName = itemView.findViewById(R.id.tv_child_name);
            ivUpgrade = itemView.findViewById(R.id.iv_upgrade);
            tvChildTime = itemView.findViewById(R.id.tv_child_name);
        }
    }

    public boolean isCheckBoxVisible() {
        return isCheckBoxVisible;
    }

    /**
     * This only affects rows bound afterwards; rows already on screen keep their checkbox
     * visibility until they are rebound.
     */
    public void setCheckBoxVisible(boolean checkBoxVisible) {
        isCheckBoxVisible = checkBoxVisible;
    }

}
