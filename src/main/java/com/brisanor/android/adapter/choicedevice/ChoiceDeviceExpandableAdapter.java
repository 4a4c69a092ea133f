/*
 * Backs a device picker shown as groups that expand to list devices, each with a checkbox, and
 * narrows the children by name through a Filter. Two lists are kept. mCloneGroups holds the full
 * groups and is set only by the second constructor and setList. mGroups is what every count and
 * bind reads, and publishResults replaces its contents after each filter pass. Checks are stored
 * on the ChildEntity objects themselves: a header click flips every child of its group, and each
 * header bind then works out the group checkbox from its children. Selected devices are read back
 * with getChoiceData, and the running total is written into tvNum on each header click.
 */
package com.brisanor.android.adapter.choicedevice;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisanor.android.R;
import com.brisanor.android.adapter.expandableview.BaseViewHolder;
import com.brisanor.android.adapter.expandableview.ChildEntity;
import com.brisanor.android.adapter.expandableview.ExpandableGroupEntity;
import com.brisanor.android.adapter.expandableview.GroupedRecyclerViewAdapter;
import com.brisanor.android.util.DateUtils;
import com.brisanor.android.util.IOUtils;
import com.brisanor.android.util.ImageLoader;
import com.brisanor.android.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组设备选择adapter，实现了过滤功能
 */
public class ChoiceDeviceExpandableAdapter extends GroupedRecyclerViewAdapter implements Filterable {

    /**
     * 数据源
     */
    private ArrayList<ExpandableGroupEntity> mGroups = new ArrayList<>();
    /**
     * Label that a header click writes the checked-device total into; when it is null, no count is
     * shown.
     */
    private TextView tvNum;
    private String culId;
    /**
     * Reused by getChoiceData on each call, so a list it returned earlier is emptied and refilled
     * by the next call.
     */
    private ArrayList<ChildEntity> childChoice = new ArrayList<>();
    /**
     * Only the second constructor sets it; getFilter replaces it with a new ExpandableFilter on
     * each call.
     */
    private ExpandableFilter filter;
    //克隆数组，做过滤使用
    private ArrayList<ExpandableGroupEntity> mCloneGroups = new ArrayList<>();

    /**
     * Starts with no groups and no filter, so data must come through setList before anything
     * shows; tvNum may be null.
     */
    public ChoiceDeviceExpandableAdapter(Context context, TextView tvNum, String details) {
        super(context);
        this.tvNum = tvNum;
        culId = details;
    }

    /**
     * 传人数组，初始化过滤器
     * @param context
     * @param list 组数组
     * @param tvNum
     */
    public ChoiceDeviceExpandableAdapter(Context context, ArrayList<ExpandableGroupEntity> list, TextView tvNum) {
        super(context);
        // mGroups becomes the caller's list itself, so setList and publishResults later clear and
        // refill that same list, while mCloneGroups gets its own list of the same group
        // references.
        this.mGroups = list;
        mCloneGroups.addAll(list);
        LogUtils.d("adapter","group size:"+mGroups.size()
        +"--clone:"+(mGroups == mCloneGroups));
        this.tvNum = tvNum;
        filter = new ExpandableFilter(ChoiceDeviceExpandableAdapter.this);
    }

    /**
     * Replaces both lists with the given groups and refreshes; a null or empty argument leaves the
     * adapter with no groups. Any filter result shown before is dropped, since mGroups is rebuilt
     * from the full list.
     */
    public void setList(ArrayList<ExpandableGroupEntity> list) {
        //如果更新的数组不是最初赋值数组
        if (list != mGroups) {
            this.mGroups.clear();
            mCloneGroups.clear();
            if (list != null && !list.isEmpty()) {
                this.mGroups.addAll(list);
                for (ExpandableGroupEntity expandableGroupEntity : list) {
                    // mCloneGroups keeps the unfiltered groups themselves, and performFiltering
                    // always starts from them, so checks made on their children survive a filter.
                    mCloneGroups.add(expandableGroupEntity);
                }
            }
        } else {
            if (list != null && !list.isEmpty()) {
                // When the argument is mGroups itself, it is copied first: clearing mGroups would
                // otherwise empty the argument too, and addAll would put nothing back.
                ArrayList<ExpandableGroupEntity> collection = new ArrayList<>(list);
                this.mGroups.clear();
                this.mGroups.addAll(collection);
                mCloneGroups.clear();
                for (ExpandableGroupEntity expandableGroupEntity : list) {
                    mCloneGroups.add(expandableGroupEntity);
                }
            } else {
                this.mGroups.clear();
                mCloneGroups.clear();
            }
        }
        notifyDataChanged();
    }


    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }


    /**
     * A collapsed group reports zero children, so its child rows leave the list without its data
     * changing; expandGroup and collapseGroup switch this by setting the group's flag.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (!isExpand(groupPosition)) {
            return 0;
        }
        ArrayList<ChildEntity> childEntities = mGroups.get(groupPosition).getChildren();
        return childEntities == null ? 0 : childEntities.size();
    }

    /**
     * Each group is drawn as a header row with name, count, arrow and checkbox, followed by its
     * children, and never gets a footer row.
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_group_choice_device_parent;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_group_choice_device_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        final ExpandableGroupEntity entity = mGroups.get(groupPosition);
        holder.setText(R.id.tv_group_name, entity.getGroupName());
        // The count is of the group's children in mGroups, so while a filter is applied it shows
        // the matches, not the full group size.
        holder.setText(R.id.tv_group_num, "(" + entity.getChildren().size() + ")");
        //箭头展开收起状态
        ImageView ivState = holder.get(R.id.iv_arrow);
        if (entity.isExpand()) {
            // The arrow turns 90 degrees when the group is expanded and goes back to 0 when it is
            // collapsed.
            ivState.setRotation(90);
        } else {
            ivState.setRotation(0);
        }

        //checkbox选中状态
        RelativeLayout rlCheckbox = holder.get(R.id.rl_checkbox);
        final CheckBox checkBox = holder.get(R.id.checkbox);
        if (entity.isVisible()) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        // A click on the row around the checkbox works from the box's state before the click: if
        // it showed checked, every child of this group is unchecked, otherwise every child is
        // checked. Example: a group of 3 with 1 child checked shows checked, so a click unchecks
        // all 3.
        rlCheckbox.setOnClickListener(v -> {
            List<ChildEntity> childEntities = entity.getChildren();
            List<ChildEntity> listChecked1 = new ArrayList<>();
            for (ChildEntity childEntity : childEntities) {
                childEntity.setCheck(!checkBox.isChecked());
                LogUtils.d("wq", "for  ischecked::" + checkBox.isChecked());
            }

            // The total is counted across mGroups after the change, so it includes other groups'
            // checks but, under a filter, only children the filter kept.
            for (ExpandableGroupEntity expandableGroupEntity : mGroups) {
                for (ChildEntity childEntity : expandableGroupEntity.getChildren()) {
                    if (childEntity.isCheck()) {
                        listChecked1.add(childEntity);
                    }
                }
            }

            // The box is flipped here and then the whole list is rebound, where the loop below
            // sets it again from the children.
            checkBox.setChecked(!checkBox.isChecked());
            notifyDataChanged();
            if (tvNum != null) {
                tvNum.setText(mContext.getString(R.string.has_choice_devices, "" + listChecked1.size()));
            }

        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.d("wq", "ischecked::" + checkBox.isChecked());
            }
        });

        // The header box follows its children: checked when at least one child is checked,
        // unchecked when none is, and the group's own check flag is set to match.
        List<ChildEntity> listChecked = new ArrayList<>();
        for (ChildEntity childEntity : entity.getChildren()) {
            if (childEntity.isCheck()) {
                listChecked.add(childEntity);
            }
        }
        if (listChecked.size() > 0) {
            entity.setCheck(true);
            checkBox.setChecked(true);
        } else {
            entity.setCheck(false);
            checkBox.setChecked(false);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Children are looked up by position in mGroups, which under a filter holds only the
        // matching children.
        ChildEntity childEntity = mGroups.get(groupPosition).getChildren().get(childPosition);
        holder.setText(R.id.tv_child_name, childEntity.getPhoneName());
        // Time left is expireTime minus timestamp, and zero or less shows the expired text.
        // Example: expireTime 90000 and timestamp 30000 leave 60000, which DateUtils.longDuring
        // formats.
        if (childEntity.getExpireTime() - childEntity.getTimestamp() <= 0) {
            holder.setText(R.id.tv_child_time, R.string.dead_time);
        } else {
            holder.setText(R.id.tv_child_time, "剩余" + DateUtils.longDuring(childEntity.getExpireTime() - childEntity.getTimestamp()));
        }
        ImageView image = holder.get(R.id.iv_arrow);
        // The icon loads at low quality, with R.mipmap.ph as the placeholder.
        ImageLoader.getInstance().showImageLowQuality(mContext, mGroups.get(groupPosition).getChildren().get(childPosition).getIcon(), image, R.mipmap.ph);
        CheckBox checkBox = holder.get(R.id.checkbox);
        // The box is set from the child's stored flag on every bind, so a recycled row does not
        // keep another child's state.
        checkBox.setChecked(childEntity.isCheck());
        if (childEntity.isVisible()) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }

    /**
     * 组是否展开
     *
     * @param groupPosition 组索引
     * @return true表示已展开, false表示收拢
     */
    public boolean isExpand(int groupPosition) {
        // An index outside mGroups throws, as it does in the other index-based methods here.
        final ExpandableGroupEntity entity = mGroups.get(groupPosition);
        return entity.isExpand();
    }

    /**
     * 展开组
     *
     * @param groupPosition 组索引
     */
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * 展开组
     *
     * @param groupPosition 组索引
     * @param animate       是否使用动画显示
     */
    public void expandGroup(int groupPosition, boolean animate) {
        final ExpandableGroupEntity entity = mGroups.get(groupPosition);
        // The flag is set before notifying because getChildrenCount reads it. With animate, the
        // group's children are reported as inserted; otherwise the whole list is refreshed.
        entity.setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 收拢组
     *
     * @param groupPosition 组索引
     */
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * 收拢组
     *
     * @param groupPosition 组索引
     * @param animate       是否使用动画显示
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        final ExpandableGroupEntity entity = mGroups.get(groupPosition);
        // Clearing the flag makes getChildrenCount report zero. With animate, the child rows are
        // reported as removed; otherwise everything is rebound.
        entity.setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    //仅仅是组内清除，用于过滤显示
    public void clearChildData(ArrayList<ExpandableGroupEntity> groupEntities) {
        // Empties the children lists in place, so it must only be given copies: passed mGroups or
        // mCloneGroups, it would wipe the adapter's devices. performFiltering calls it on deep
        // clones.
        for (ExpandableGroupEntity groupEntity :
                groupEntities) {
            groupEntity.getChildren().clear();
        }
    }

    public ArrayList<ExpandableGroupEntity> getData() {
        // Returns the live list, not a copy, so changes made to it show in the adapter after the
        // next refresh.
        return mGroups;
    }

    public ArrayList<ChildEntity> getChoiceData() {
        //先清除上一次选择的数据，然后再往里面添加新的数据
        childChoice.clear();
        // Only children of mGroups are scanned, so with a filter applied, checked devices it hides
        // are left out.
        for (ExpandableGroupEntity expandableGroupEntity : mGroups) {
            for (ChildEntity childEntity : expandableGroupEntity.getChildren()) {
                if (childEntity.isCheck()) {
                    childChoice.add(childEntity);
                }
            }
        }
        return childChoice;
    }

    @Override
    public Filter getFilter() {
        // Each call builds a fresh filter bound to this adapter.
        filter = new ExpandableFilter(ChoiceDeviceExpandableAdapter.this);
        return filter;
    }

    /**
     * Following android.widget.Filter, performFiltering runs off the main thread and
     * publishResults on it; both read the outer adapter's lists directly.
     */
    public class ExpandableFilter extends Filter {

        private ChoiceDeviceExpandableAdapter adapter;

        private ExpandableFilter(ChoiceDeviceExpandableAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        /**
         * 过滤
         * 默认显示所有组的所有子项，根据输入文字匹配子项数据中的名字，然后显示
         *
         * @param constraint 输入的文字
         * @return
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint becomes the text "null" here rather than an empty string, so it is
            // matched as that word.
            String prefix = String.valueOf(constraint);
            ArrayList<ExpandableGroupEntity> groupEntities = new ArrayList<>();
            FilterResults results = new FilterResults();
            //如果输入为空，则显示原有数据
            if (TextUtils.getTrimmedLength(prefix) == 0) {
                if (!mCloneGroups.isEmpty()) {
                    LogUtils.d("adapter",mCloneGroups.get(0).getChildren().size()+"--clone size");
                }
                // An empty or blank query hands back the full groups themselves, not copies.
                groupEntities.addAll(mCloneGroups);
            } else {
                ArrayList<ExpandableGroupEntity> group;
                //转成小写
                String prefixString = prefix.toLowerCase().trim().replaceAll(" ", "");
                LogUtils.d("adapter","prefixString:"+prefixString+"--end");
                groupEntities.clear();

                group = new ArrayList<>();
                // Two copies are made. groupEntities keeps every group in its original order and
                // has its children emptied, then takes the matching children of mCloneGroups
                // themselves. Index i lines the lists up, and groups with no match stay in the
                // result with empty children.
                for (ExpandableGroupEntity expandableGroupEntity : mCloneGroups) {
                    groupEntities.add((ExpandableGroupEntity) IOUtils.deepClone(expandableGroupEntity));
                    // group is used only for its size as the loop bound; the children that are
                    // matched are read from mCloneGroups.
                    group.add((ExpandableGroupEntity) IOUtils.deepClone(expandableGroupEntity));
                }
                clearChildData(groupEntities);
                //匹配对象

                for (int i = 0; i < group.size(); i++) {
                    ArrayList<ChildEntity> childEntities = mCloneGroups.get(i).getChildren();
                    for (int j = 0; j < childEntities.size(); j++) {
                        ChildEntity itemEntity = childEntities.get(j);
                        // Spaces are dropped from the name as from the query; a child with no name matches nothing.
                        String itemName = itemEntity.getPhoneName() == null ? ""
                                : itemEntity.getPhoneName().toLowerCase().trim().replaceAll(" ", "");
                        //匹配看是否包含前缀
                        if (itemName.contains(prefixString)) {
                            // Matching is a substring test anywhere in the name: "phone" matches
                            // "My Phone 2", since that name becomes "myphone2".
                            groupEntities.get(i).getChildren().add(itemEntity);
                        }
                    }
                    LogUtils.d("adapter",groupEntities.get(i).getChildren().size()+"--childEntities size");

                }

            }
            results.values = groupEntities;
            // count is the number of groups, including groups left with no matches, not the number
            // of matching devices.
            results.count = groupEntities.size();
            return results;
        }

        /**
         * 显示结果
         * 将结果添加到数组中，先删除再添加，避免了完全删除和添加数据
         * 不要将返回的数组再添加到原数组，地址相同的话以为着直接在原数组中插入或者删除了
         * @param charSequence
         * @param filterResults
         */
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // mGroups is cleared and refilled in place, so it stays the same list object, which is
            // the caller's list when the second constructor was used.
            mGroups.clear();
            if (filterResults != null && filterResults.values != null) {
                mGroups.addAll((ArrayList<ExpandableGroupEntity>) filterResults.values);
            }
            adapter.notifyDataChanged();
        }
    }


}
