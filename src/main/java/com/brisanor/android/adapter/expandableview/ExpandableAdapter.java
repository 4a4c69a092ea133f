/*
 * Shows device groups in a RecyclerView as expandable headers with child rows. It supports expand
 * and collapse per group, checking a whole group from its header, a total of checked children
 * written to a TextView, and a name filter. setList loads data into both the shown list and the
 * filter's source list. The filter builds new group lists from that source on a worker thread, and
 * publishResults swaps them into the shown list on the UI thread. Expand and check state live on
 * the entities, so each change is followed by a notify call to redraw.
 */
package com.brisanor.android.adapter.expandableview;

import android.content.Context;
import android.content.Intent;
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
import com.brisanor.android.ui.RenewOrUpgradeActivity;
import com.brisanor.android.util.DateUtils;
import com.brisanor.android.util.IOUtils;
import com.brisanor.android.util.ImageLoader;
import com.brisanor.android.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * mGroups is what is shown. mCloneGroups holds the groups of the last list given to setList and
 * is the only source the filter reads; filtered groups share its children, so checks survive a filter.
 */
public class ExpandableAdapter extends GroupedRecyclerViewAdapter implements Filterable{

    private ArrayList<ExpandableGroupEntity> mGroups = new ArrayList<>();
    /**
     * Filled by setList, or from the list given to the constructor.
     */
    private ArrayList<ExpandableGroupEntity> mCloneGroups = new ArrayList<>();//源list

    private TextView tvNum;
    private ExpandableFilter filter;

    /**
     * Both lists stay empty until setList is called.
     */
    public ExpandableAdapter(Context context, TextView tvAllNum) {
        super(context);
        tvNum = tvAllNum;

    }

    /**
     * mGroups becomes the caller's own list, so later setList and filter results clear and refill
     * that list in place. mCloneGroups is a separate list holding the same group entities.
     */
    public ExpandableAdapter(Context context, ArrayList<ExpandableGroupEntity> groups, TextView tvAllNum) {
        super(context);
        this.mGroups = groups;
        mCloneGroups.addAll(groups);
        LogUtils.d("adapter", "group size:"+mGroups.size()+"--clone:"+ (mGroups==mCloneGroups));
        tvNum = tvAllNum;

        filter = new ExpandableFilter(this);
    }

    public void setList(ArrayList<ExpandableGroupEntity> list) {
        // This is an identity check. Another list, even an empty or null one, replaces both the
        // shown groups and mCloneGroups.
        if (list != mGroups) {//如果不是原mGroup
            mGroups.clear();
            //源集合
            mCloneGroups.clear();
            if (list != null && !list.isEmpty()) {
                this.mGroups.addAll(list);

                // Filtering empties only its own copies' child lists, never these entities.
                for (ExpandableGroupEntity group : list
                ) {
                    mCloneGroups.add(group);
                }
            }
        } else {
            //如果是原mGroup
            if (list != null && !list.isEmpty()) {

                // Here list is mGroups itself, so its items are copied out first; otherwise
                // clearing mGroups would also empty the list being re-added. mCloneGroups is not
                // touched, so the filter source keeps its earlier groups.
                ArrayList<ExpandableGroupEntity> newList = new ArrayList<>(list);

                mGroups.clear();
                this.mGroups.addAll(newList);

            } else {
                mGroups.clear();
            }
        }
        notifyDataChanged();

    }



    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports zero children, so only its header is laid out.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        ArrayList<ChildEntity> children = mGroups.get(groupPosition).getChildren();
        return children == null ? 0 : children.size();
    }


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
        return R.layout.item_group_manage_parent;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_group_manage_child;
    }

    @Override
    public void onBindHeaderViewHolder(final BaseViewHolder holder, final int groupPosition) {
        final ExpandableGroupEntity entity = mGroups.get(groupPosition);
        holder.setText(R.id.tv_group_name, entity.getGroupName());
        // The count is the size of the group's child list whether or not it is expanded. Under a
        // filter it counts only the matching children.
        holder.setText(R.id.tv_group_num, "("+entity.getChildren().size()+")");
        ImageView ivState = holder.get(R.id.iv_arrow);
        if (entity.isExpand()) {
            ivState.setRotation(90);
        } else {
            ivState.setRotation(0);
        }

        RelativeLayout rlCheckbox = holder.get(R.id.rl_checkbox);
        final CheckBox checkBox = holder.get(R.id.checkbox);

        if (entity.isVisible()){
            checkBox.setVisibility(View.VISIBLE);
        }else {
            checkBox.setVisibility(View.GONE);

        }

        rlCheckbox.setOnClickListener(v -> {
            //设置家长全选中
            List<ChildEntity> listChecked1 = new ArrayList<>();

            for (ChildEntity child : entity.getChildren()
            ) {
                // Each child takes the opposite of the box's state at click time. An unchecked box
                // checks every child, and a checked one clears them all.
                child.setCheck(!checkBox.isChecked());

                LogUtils.d("wq", "for  ischecked::" + checkBox.isChecked());

            }

            // The total covers every shown group. With 3 children just checked here and 2 already
            // checked in another group, tvNum shows 5; checked children hidden by a filter are not
            // counted.
            for (ExpandableGroupEntity group : mGroups
            ) {
                for (ChildEntity child : group.getChildren()
                ) {
                    if (child.isCheck()) {
                        listChecked1.add(child);
                    }
                }
            }
            checkBox.setChecked(!checkBox.isChecked());
            // The refresh rebinds this header, so its box is set again from the child flags below.
            notifyDataChanged();

            tvNum.setText(""+listChecked1.size());
        });

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.d("wq", "ischecked::" + checkBox.isChecked());

            }
        });

        List<ChildEntity> listChecked = new ArrayList<>();

        for (ChildEntity childEntity : entity.getChildren()
        ) {
            if (childEntity.isCheck()) {
                listChecked.add(childEntity);
            }
        }

        // The box shows checked when any child is checked, not only when all are. A partly checked
        // group therefore reads as checked, and its next click clears every child.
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
        ChildEntity entity = mGroups.get(groupPosition).getChildren().get(childPosition);

        holder.setText(R.id.tv_child_name, entity.getPhoneName());
        // A difference of zero or less shows the expired string. Otherwise the positive difference
        // goes to DateUtils.longDuring after a fixed prefix.
        if ((entity.getExpireTime() - entity.getTimestamp()) <= 0) {
            holder.setText(R.id.tv_child_time, R.string.dead_time);
        }else {
            holder.setText(R.id.tv_child_time, "剩余" + DateUtils.longDuring(entity.getExpireTime() - entity.getTimestamp()));
        }
        ImageView ivIcon = holder.get(R.id.iv_arrow);
        ImageLoader.getInstance().showImageLowQuality(mContext, mGroups.get(groupPosition).getChildren().get(childPosition).getIcon(), ivIcon, R.mipmap.ph);

        //点击升级
        holder.get(R.id.iv_upgrade).setOnClickListener(v -> {
            LogUtils.d("wq", "点击升级");

            Intent intent = new Intent(mContext, RenewOrUpgradeActivity.class);
            // The entity is looked up again in mGroups at click time, using the positions captured
            // at bind. Its id is sent as a decimal string under phone_id.
            intent.putExtra("phone_id", String.valueOf(mGroups.get(groupPosition).getChildren().get(childPosition).getId()));

            mContext.startActivity(intent);

        });

        CheckBox checkBox = holder.get(R.id.checkbox);
        // Set on every bind, since a recycled view keeps the previous row's state.
        checkBox.setChecked((entity.isCheck()));

        if (entity.isVisible()){
            checkBox.setVisibility(View.VISIBLE);
        }else {
            checkBox.setVisibility(View.GONE);

        }
    }

    public boolean isExpand(int groupPosition) {
        ExpandableGroupEntity entity = mGroups.get(groupPosition);
        return entity.isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    public void expandGroup(int groupPosition, boolean animate) {
        ExpandableGroupEntity entity = mGroups.get(groupPosition);
        // The flag is set before the notify, so getChildrenCount already returns the new count.
        // animate picks the per-group insert notice over a full refresh.
        entity.setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    public void collapseGroup(int groupPosition, boolean animate) {
        ExpandableGroupEntity entity = mGroups.get(groupPosition);
        // As in expandGroup, the flag changes first; afterwards getChildrenCount reports 0 for
        // this group.
        entity.setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 清除childData
     */
    public void clearChildData(ArrayList<ExpandableGroupEntity> groupEntities) {

        // Empties the given entities' child lists in place. The filter calls it only on its
        // copies; given the groups held in mCloneGroups, it would erase the real children.
        for (ExpandableGroupEntity groupEntity : groupEntities
        ) {
            groupEntity.getChildren().clear();
        }
    }

    public ArrayList<ExpandableGroupEntity> getData() {
        // Returns the live shown list, not a copy, so callers see the current filter results.
        return mGroups;
    }

    //过滤
    @Override
    public Filter getFilter() {
        filter = new ExpandableFilter(this);
        return filter;
    }

    public class ExpandableFilter extends Filter {
        private ExpandableAdapter adapter;

        private ExpandableFilter(ExpandableAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint is treated the same as an empty query.
            String s = constraint == null ? "" : constraint.toString();

            ArrayList<ExpandableGroupEntity> groupEntities = new ArrayList<ExpandableGroupEntity>();
            FilterResults results = new FilterResults();

            //清除滤镜,constraint为null或字符长度为0
            if (TextUtils.getTrimmedLength(s) == 0) {

                if (!mCloneGroups.isEmpty()) {
                    LogUtils.d("adapter", mCloneGroups.get(0).getChildren().size()+"--clone size");
                }
                // A blank query returns the source group entities themselves, so expand flags and
                // checks set while unfiltered carry over unchanged.
                groupEntities.addAll(mCloneGroups);
            }else {

                //mCloneGroups是源集合,mGroups会被清空
                ArrayList<ExpandableGroupEntity> groupEntities1 = new ArrayList<>();
                //转换小写,去空
                String prefixString = s.toLowerCase().trim().replaceAll(" ", "");
                LogUtils.d("adapter", "prefixString:"+prefixString+"--end");

                // The query and the names are lowercased, trimmed and stripped of all spaces, so
                // "my phone" becomes "myphone" and finds a child named "My Phone".
                groupEntities.clear();

                // Both copies are made in the same loop, so index i refers to the same group in
                // groupEntities, groupEntities1 and mCloneGroups. Every group is kept, so a group
                // with no match still shows, with a count of 0.
                for (ExpandableGroupEntity groupEntity : mCloneGroups) {
                    //源集合，保持父布局的个数
                    groupEntities.add((ExpandableGroupEntity) IOUtils.deepClone(groupEntity));
                    //复制出来
                    groupEntities1.add((ExpandableGroupEntity) IOUtils.deepClone(groupEntity));
                }

                //清空，必须是filter中克隆groupEntity后
                clearChildData(groupEntities);

                //按小写名称匹配子项
                for (int i = 0; i < groupEntities1.size(); i++) {
                    // origin is the source group's own list, so matches are the shown objects, not
                    // copies. The test is a substring match, so the query "abc" keeps a child
                    // named "XAbC".
                    ArrayList<ChildEntity> origin = mCloneGroups.get(i).getChildren();
                    for (int j = 0; j < origin.size(); j++) {
                        // A child with a null phone name matches nothing.
                        if (origin.get(j).getPhoneName() != null && (origin.get(j).getPhoneName()
                                .toLowerCase()
                                .trim()
                                .replaceAll(" ", "")
                                .contains(prefixString))) {
                            groupEntities.get(i).getChildren().add(origin.get(j));
                        }
                    }
                    LogUtils.d("adapter", groupEntities.get(i).getChildren().size()+"--childEntities size");
                }
            }

            results.values = groupEntities;
            // count is the number of groups, which equals the source group count on both paths,
            // not the number of matched children.
            results.count = groupEntities.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. mGroups is cleared and refilled rather than replaced, so a
            // list given to the constructor now holds the results.
            mGroups.clear();
            if (results != null && results.values != null) {
                mGroups.addAll((ArrayList<ExpandableGroupEntity>) results.values);
            }
            adapter.notifyDataChanged();
        }
    }

}
