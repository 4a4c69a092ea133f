/*
 * Shows tree items as one flat RecyclerView list and can filter the child rows by phone name.
 * mDatas holds the top-level items. layoutItems copies them into mShowItems and adds each group's
 * children after it when the group is expanded or cannot collapse; under a filter, only children
 * whose data is in mMatches are added. Every change, whether setType, setDatas, setList, a group
 * tap or a published filter, goes through ItemManager.notifyDataChanged, which lays the rows out
 * again and redraws. setList also keeps its group beans as the filter's source.
 */
package com.brisanor.android.adapter.treerecyclerview;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisanor.android.adapter.shop.ShopTitileItem;
import com.brisanor.android.bean.group.GroupPhoneBean;
import com.brisanor.android.bean.group.PhoneListBean;
import com.brisanor.android.factory.ItemFactory;
import com.brisanor.android.ui.tree.TreeItem;
import com.brisanor.android.ui.tree.TreeSelectItemGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * 树形列表：顶层条目（分组）按顺序排列，展开的分组之后紧跟它的子条目。
 * The rows shown are laid out again by getItemManager().notifyDataChanged(). A tap on a child
 * goes to its group's onInterceptClick first, then to the child's onClick, then to the
 * onInterceptClickListener.
 */
public class TreeRecyclerAdapter<T extends TreeItem> extends RecyclerView.Adapter<ViewHolder> implements Filterable {

    /**
     * Holds only the top-level items; their children are reached through each group.
     */
    private List<T> mDatas = new ArrayList<>();
    /**
     * Holds the flat rows as last laid out; adapter positions index into this list.
     */
    private final List<TreeItem> mShowItems = new ArrayList<>();
    private TreeRecyclerViewType mType = TreeRecyclerViewType.SHOW_DEFUTAL;
    private final ItemManager mItemManager = new ItemManager();
    private onInterceptClickListener mOnInterceptClickListener;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Phones that match the current filter, or null when no filter is set.
     */
    private Set<PhoneListBean> mMatches;
    /**
     * Holds the group beans from the last setList; performFiltering scans these, so a filter
     * applied before any setList matches nothing.
     */
    private List<GroupPhoneBean> mSource = new ArrayList<>();

    public void setType(TreeRecyclerViewType type) {
        mType = type;
        // The rows are laid out again at once, so the change shows without a further call.
        mItemManager.notifyDataChanged();
    }

    /**
     * The list is kept, not copied: setList refills this same list.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas;
        mItemManager.notifyDataChanged();
    }

    /**
     * One group row (ShopTitileItem) per group, each with a row per phone; any filter is cleared.
     */
    @SuppressWarnings("unchecked")
    public void setList(List<GroupPhoneBean> list) {
        mSource = list;
        mMatches = null;
        List<ShopTitileItem> items = ItemFactory.createTreeItemList(list, ShopTitileItem.class, null);
        // The list is cleared and refilled in place rather than replaced, so a list handed to
        // setDatas sees the new items too.
        mDatas.clear();
        // The cast through List<?> is unchecked, so nothing here checks that the items are of type
        // T.
        mDatas.addAll((List<T>) (List<?>) items);
        mItemManager.notifyDataChanged();
    }

    public ItemManager getItemManager() {
        return mItemManager;
    }

    private boolean showChildren(TreeSelectItemGroup group) {
        // A group that cannot expand or collapse always shows its children; any other group
        // follows its expand flag.
        return group.isExpand() || !group.canExpandOrCollapse();
    }

    private void layoutItems() {
        mShowItems.clear();
        for (T item : mDatas) {
            // Each item laid out, top-level or shown child, gets the manager so it can ask for a
            // new layout.
            item.setItemManager(mItemManager);
            mShowItems.add(item);
            if (item instanceof TreeSelectItemGroup && showChildren((TreeSelectItemGroup) item)) {
                for (Object child : ((TreeSelectItemGroup) item).getChilds()) {
                    TreeItem childItem = (TreeItem) child;
                    // With a filter, a child is kept only if its data object is in the match set,
                    // while top-level rows stay even when none of their children match; the set
                    // compares by identity, so getData() must return the same bean objects the
                    // filter scanned.
                    if (mMatches != null && !mMatches.contains(childItem.getData())) {
                        continue;
                    }
                    childItem.setItemManager(mItemManager);
                    mShowItems.add(childItem);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mShowItems.size();
    }

    /**
     * The row's layout id is its view type.
     */
    @Override
    public int getItemViewType(int position) {
        // Because the layout id is the view type, onCreateViewHolder can inflate it directly, and
        // rows that share a layout share recycled holders.
        return mShowItems.get(position).getLayoutId();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TreeItem item = mShowItems.get(position);
        item.onBindViewHolder(holder);
        if (item instanceof TreeSelectItemGroup) {
            TreeSelectItemGroup group = (TreeSelectItemGroup) item;
            // Passes showChildren rather than isExpand, so a group that cannot collapse is bound
            // as open.
            group.isExpand(showChildren(group), holder);
        }
        // The listener is set again at each bind, and the position is read at tap time in
        // onItemClick.
        holder.itemView.setOnClickListener(v -> onItemClick(holder));
    }

    private void onItemClick(ViewHolder holder) {
        int position = holder.getAdapterPosition();
        // Drops taps on rows no longer in the adapter (NO_POSITION is -1) or past the current
        // rows.
        if (position < 0 || position >= mShowItems.size()) {
            return;
        }
        TreeItem item = mShowItems.get(position);
        TreeSelectItemGroup parent = item.getParentItem();
        // Top-level items have no parent item and get onClick directly; a group that returns true
        // from onInterceptClick stops the child's own onClick, but the listeners below still run.
        if (parent == null || !parent.onInterceptClick(item)) {
            item.onClick(holder);
        }
        // Only groups that can expand or collapse are toggled, and the new layout is done before
        // the listeners below are called.
        if (item instanceof TreeSelectItemGroup && ((TreeSelectItemGroup) item).canExpandOrCollapse()) {
            TreeSelectItemGroup group = (TreeSelectItemGroup) item;
            group.setExpand(!group.isExpand());
            mItemManager.notifyDataChanged();
        }
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(holder, item, position);
        }
        if (mOnInterceptClickListener != null) {
            mOnInterceptClickListener.onInterceptClick(holder);
        }
    }

    public void setOnInterceptClickListener(onInterceptClickListener listener) {
        mOnInterceptClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Keeps every group and shows only the phones whose name holds the text (case and spaces of
     * the text ignored); an empty text shows all phones again.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint counts as empty text.
                String s = constraint == null ? "" : constraint.toString();
                if (TextUtils.getTrimmedLength(s) == 0) {
                    // Blank text returns results with null values, which publishResults stores as
                    // mMatches, and null means no filter.
                    return results;
                }
                // Removes every space from the text, while names are only lowercased and trimmed;
                // "Ab C" searches for "abc", which matches a name "xabcx" but not "ab c".
                String prefixString = s.toLowerCase().trim().replaceAll(" ", "");
                // The set compares by identity rather than equals, so only these exact bean
                // objects count as matches.
                Set<PhoneListBean> matches = Collections.newSetFromMap(new IdentityHashMap<>());
                // Iterates a copy of the group list taken when filtering starts; Filter runs this
                // method on a worker thread and publishResults on the UI thread.
                for (GroupPhoneBean group : new ArrayList<>(mSource)) {
                    for (PhoneListBean phone : group.getPhoneList()) {
                        if (phone.getPhoneName() != null && phone.getPhoneName().toLowerCase().trim().contains(prefixString)) {
                            matches.add(phone);
                        }
                    }
                }
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // mMatches is set on the UI thread, then the rows are laid out again with the new
                // matches.
                mMatches = (Set<PhoneListBean>) results.values;
                mItemManager.notifyDataChanged();
            }
        };
    }

    /**
     * Lays the rows out again from the items and redraws the list.
     */
    public class ItemManager {
        public void notifyDataChanged() {
            // layoutItems must run before notifyDataSetChanged so that getItemCount reports the
            // new rows.
            layoutItems();
            notifyDataSetChanged();
        }
    }

    public interface onInterceptClickListener {
        void onInterceptClick(ViewHolder viewHolder);
    }

    public interface OnItemClickListener {
        void onItemClick(ViewHolder viewHolder, TreeItem itemData, int position);
    }
}
