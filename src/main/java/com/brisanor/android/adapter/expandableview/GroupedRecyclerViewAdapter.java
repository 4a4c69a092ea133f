/*
 * Flattens groups of header, child and footer rows into one RecyclerView position range.
 * Subclasses report counts, layouts and bindings. structure() reads them into mStructures, and
 * locate and groupStart turn a list position into a group, row type and child index, or back. The
 * cached shapes are read again only when mStructureChanged is set, by notifyDataChanged or any
 * plain notifyDataSetChanged. notifyChildrenInserted and notifyChildrenRemoved instead edit one
 * group's cached child count to match the range they report.
 */
package com.brisanor.android.adapter.expandableview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组列表的基类：每组由可选的头部、若干子项和可选的尾部组成，按组顺序排成一个列表。
 * Subclasses give the counts, layouts and bindings; the list positions are worked out here.
 * The last known shape of every group is kept, so a group whose children were hidden or shown
 * can be notified with the exact range that changed.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * These type values are also passed unchanged to the layout getters in onCreateViewHolder.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;

    /**
     * Per group: {header (0/1), children count, footer (0/1)}, as last shown.
     */
    private final List<int[]> mStructures = new ArrayList<>();
    /**
     * Starts true so that the first count or lookup reads every group.
     */
    private boolean mStructureChanged = true;

    private OnHeaderClickListener<BaseViewHolder> mOnHeaderClickListener;
    private OnChildClickListener<BaseViewHolder> mOnChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
        // A plain notifyDataSetChanged also makes the shapes be read again.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mStructureChanged = true;
            }
        });
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    private void structure() {
        if (!mStructureChanged) {
            return;
        }
        mStructures.clear();
        // getGroupCount is called again on each pass of the loop.
        for (int i = 0; i < getGroupCount(); i++) {
            mStructures.add(readGroup(i));
        }
        mStructureChanged = false;
    }

    private int[] readGroup(int groupPosition) {
        // Header and footer become 0 or 1; for example, a header, 3 children and no footer give
        // {1, 3, 0}, which size() counts as 4 rows.
        return new int[]{hasHeader(groupPosition) ? 1 : 0, getChildrenCount(groupPosition), hasFooter(groupPosition) ? 1 : 0};
    }

    private static int size(int[] group) {
        return group[0] + group[1] + group[2];
    }

    /**
     * 组的第一个位置（头部，没有头部时为第一个子项）
     */
    private int groupStart(int groupPosition) {
        structure();
        int start = 0;
        // Sums the sizes of the earlier groups: shapes {1,3,0} and {1,2,1} give group 1 a start of
        // 4, and a group position past the end gives the total row count.
        for (int i = 0; i < groupPosition && i < mStructures.size(); i++) {
            start += size(mStructures.get(i));
        }
        return start;
    }

    /**
     * @return {groupPosition, type, childPosition}; childPosition is -1 for a header or footer.
     */
    private int[] locate(int position) {
        structure();
        int start = 0;
        for (int i = 0; i < mStructures.size(); i++) {
            int[] group = mStructures.get(i);
            // Subtracts each group's start in turn: with {1,3,0} and {1,2,1}, position 5 gives
            // offset 1 in group 1, which is past its one header row, so the result is {1,
            // TYPE_CHILD, 0}.
            int offset = position - start;
            if (offset < size(group)) {
                if (offset < group[0]) {
                    return new int[]{i, TYPE_HEADER, -1};
                }
                offset -= group[0];
                if (offset < group[1]) {
                    return new int[]{i, TYPE_CHILD, offset};
                }
                return new int[]{i, TYPE_FOOTER, -1};
            }
            start += size(group);
        }
        // A position beyond every group gives group -1 and child -1 with the child type.
        return new int[]{-1, TYPE_CHILD, -1};
    }

    @Override
    public int getItemCount() {
        structure();
        int count = 0;
        for (int[] group : mStructures) {
            count += size(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the cached shapes, not from the subclass's current counts.
        return locate(position)[1];
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        if (viewType == TYPE_HEADER) {
            // Each layout getter receives the type constant, not a position, so it picks one
            // layout per kind of row.
            layoutId = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layoutId = getFooterLayout(viewType);
        } else {
            layoutId = getChildLayout(viewType);
        }
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int[] place = locate(position);
        if (place[1] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, place[0]);
        } else if (place[1] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, place[0]);
        } else {
            onBindChildViewHolder(holder, place[0], place[2]);
        }
        // The place is looked up again at click time, since rows may have moved since binding.
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            if (current == RecyclerView.NO_POSITION) {
                return;
            }
            // now[0] and now[2] come from the cache at tap time; footer taps have no listener and
            // are ignored.
            int[] now = locate(current);
            if (now[1] == TYPE_HEADER && mOnHeaderClickListener != null) {
                mOnHeaderClickListener.onHeaderClick(GroupedRecyclerViewAdapter.this, holder, now[0]);
            } else if (now[1] == TYPE_CHILD && mOnChildClickListener != null) {
                mOnChildClickListener.onChildClick(GroupedRecyclerViewAdapter.this, holder, now[0], now[2]);
            }
        });
    }

    /**
     * 刷新整个列表
     */
    public void notifyDataChanged() {
        mStructureChanged = true;
        notifyDataSetChanged();
    }

    /**
     * 刷新一组（头部、子项和尾部）
     */
    public void notifyGroupChanged(int groupPosition) {
        // structure() runs first, so any pending reread happens before the range is computed.
        structure();
        if (groupPosition < 0 || groupPosition >= mStructures.size()) {
            return;
        }
        // For example, group 1 with the shapes above gives notifyItemRangeChanged(4, 4).
        notifyItemRangeChanged(groupStart(groupPosition), size(mStructures.get(groupPosition)));
    }

    /**
     * 刷新一个子项
     */
    public void notifyChildChanged(int groupPosition, int childPosition) {
        structure();
        if (groupPosition < 0 || groupPosition >= mStructures.size()) {
            return;
        }
        int[] group = mStructures.get(groupPosition);
        if (childPosition >= 0 && childPosition < group[1]) {
            // The child index is offset by the group's start and its header row; children out of
            // range are ignored.
            notifyItemChanged(groupStart(groupPosition) + group[0] + childPosition);
        }
    }

    /**
     * 组的全部子项已加入（如展开）：按 getChildrenCount 的新值插入
     */
    public void notifyChildrenInserted(int groupPosition) {
        structure();
        if (groupPosition < 0 || groupPosition >= mStructures.size()) {
            return;
        }
        int[] group = mStructures.get(groupPosition);
        // Inserts after the children shown last and before the footer, for the growth from the
        // cached count to getChildrenCount's current value; with cached {1,0,1} at start 4 and 3
        // children now, 3 rows are inserted at 5, and no growth does nothing.
        int start = groupStart(groupPosition) + group[0] + group[1];
        int count = getChildrenCount(groupPosition) - group[1];
        if (count > 0) {
            // The cache is updated before notifying, so getItemCount already includes the new rows
            // when RecyclerView lays out again.
            group[1] += count;
            notifyItemRangeInserted(start, count);
        }
    }

    /**
     * 组的全部子项已移除（如收起）：按上次显示的个数移除
     */
    public void notifyChildrenRemoved(int groupPosition) {
        structure();
        if (groupPosition < 0 || groupPosition >= mStructures.size()) {
            return;
        }
        int[] group = mStructures.get(groupPosition);
        int start = groupStart(groupPosition) + group[0];
        // Removes the count shown last, so the data may already report 0 children; for example,
        // cached {1,3,0} at start 0 removes 3 rows at position 1.
        int count = group[1];
        if (count > 0) {
            group[1] = 0;
            notifyItemRangeRemoved(start, count);
        }
    }

    /**
     * Holds one listener of each kind; a new one replaces the old, and null stops those taps from
     * being reported.
     */
    public void setOnHeaderClickListener(OnHeaderClickListener<BaseViewHolder> listener) {
        mOnHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener<BaseViewHolder> listener) {
        mOnChildClickListener = listener;
    }

    public interface OnHeaderClickListener<VH> {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, VH holder, int groupPosition);
    }

    public interface OnChildClickListener<VH> {
        void onChildClick(GroupedRecyclerViewAdapter adapter, VH holder, int groupPosition, int childPosition);
    }
}
