/*
 * Shows groups of devices in a grouped RecyclerView: each group has a header row and, while
 * expanded, one child row per device with its remaining time, an icon, an upgrade button and a
 * checkbox. mGroups holds what is on screen, and mCloneGroups holds deep copies of the last data
 * given to setList or the constructor. The filter reads only those copies and builds deep-copied
 * groups whose children match the query. publishResults then replaces the contents of mGroups with
 * them and refreshes. Expanding or collapsing flips a group's flag, and getChildrenCount returns
 * zero for collapsed groups, which is how their rows disappear.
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
 * Description:带选择框的设备列表
 */
public class TicketExpandableAdapter extends GroupedRecyclerViewAdapter implements Filterable {

    /**
     * Groups currently displayed. publishResults replaces its contents, and getData hands out this
     * same list object rather than a copy.
     */
    private ArrayList<ExpandableGroupEntity> mGroups = new ArrayList<>();
    private TextView tvNum;
    /**
     * Set by the three-argument constructor and replaced on every getFilter call.
     */
    private ExpandableFilter filter;
    /**
     * Deep copies taken in setList or the constructor; the filter reads groups only from here, so
     * search always starts from the full data set. setList replaces the whole list, never changes
     * it in place, so a filter pass on the worker thread reads one whole data set.
     */
    private volatile ArrayList<ExpandableGroupEntity> mCloneGroups = new ArrayList<>();

    /**
     * Starts with no groups; setList supplies them later.
     */
    public TicketExpandableAdapter(Context context, TextView tvAllNum) {
        super(context);
        this.tvNum = tvAllNum;
    }


    /**
     * The caller's list becomes mGroups itself, so adapter and caller share one list object, while
     * the filter works from deep copies taken here.
     */
    public TicketExpandableAdapter(Context context,
                                   ArrayList<ExpandableGroupEntity> groups,
                                   TextView tvAllNum) {
        super(context);
        mGroups = groups;
        for (ExpandableGroupEntity group : groups) {
            mCloneGroups.add((ExpandableGroupEntity) IOUtils.deepClone(group));
        }
        LogUtils.d("adapter", "group size:" + mGroups.size() +
                "--clone:" + (mGroups == mCloneGroups));

        this.tvNum = tvAllNum;
        filter = new ExpandableFilter(this);
    }

    /*数据源绑定*/
    public void setList(ArrayList<ExpandableGroupEntity> list) {
        ArrayList<ExpandableGroupEntity> cloneGroups = new ArrayList<>();
        // A different list is copied into mGroups after clearing it, so mGroups keeps its own
        // identity and the caller's list is left as it was.
        if (list != mGroups) {
            mGroups.clear();
            // A null or empty list leaves the display and the filter's data empty.
            if (list != null && !list.isEmpty()) {
                mGroups.addAll(list);
                //克隆一份相同数据，用于过滤
                for (ExpandableGroupEntity group : list) {
                    //深度拷贝
                    cloneGroups.add((ExpandableGroupEntity) IOUtils.deepClone(group));
                }
            }
        } else {
            // Here list is the same object as mGroups, for example the list returned by getData.
            // Clearing mGroups first would also empty list, so the entries are saved into newList
            // before the clear.
            if (list != null && !list.isEmpty()) {
                //重新new一个list,然后clear掉原list，最后将新数据添加进去
                ArrayList<ExpandableGroupEntity> newList = new ArrayList<>(list);
                mGroups.clear();
                mGroups.addAll(newList);

                //克隆一份相同数据，用于过滤
                // list is mGroups here, now refilled with the same entries.
                for (ExpandableGroupEntity group : list) {
                    cloneGroups.add((ExpandableGroupEntity) IOUtils.deepClone(group));
                }
            } else
                mGroups.clear();

        }
        // Assigned even when the new data is empty, so a later filter pass finds no groups.
        mCloneGroups = cloneGroups;
        notifyDataChanged();

    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapsed groups report no children, so no child rows are laid out for them; a group
        // whose children list is null also counts as zero.
        return !isExpand(groupPosition) ? 0 :
                mGroups.get(groupPosition).getChildren() == null
                        ? 0 : mGroups.get(groupPosition).getChildren().size();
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
        return R.layout.item_ticket_group_manage_parent;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_ticket_group_manage_child;
    }


    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder,
                                       final int groupPosition) {
        ExpandableGroupEntity entity = mGroups.get(groupPosition);
        //绑定数据
        holder.setText(R.id.tv_group_name, entity.getGroupName());
        // Counts all children of the group, whether it is expanded or not.
        holder.setText(R.id.tv_group_num, "(" + entity.getChildren().size() + ")");
        //展开折叠
        ImageView ivState = holder.get(R.id.iv_arrow);
        if (entity.isExpand()) {
            // The arrow turns 90 degrees while the group is expanded and returns to 0 when it is
            // collapsed.
            ivState.setRotation(90);
        } else {
            ivState.setRotation(0);
        }
        //选择框
        CheckBox checkBox = holder.get(R.id.checkbox);
        if (entity.isVisible()) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        //checkbox操作
        // The setChecked calls below run after this listener is attached, so it also fires during
        // binding. It only logs.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.d("wq", "ischecked::" + checkBox.isChecked());

            }
        });
        //根据childitem反推出parentItem是否true
        List<ChildEntity> listChecked = new ArrayList<>();
        // entity is an entry of mGroups, so after a filter pass the recomputed flag lands on the
        // filtered copy, not on mCloneGroups.
        for (ChildEntity childEntity : entity.getChildren()) {
            if (childEntity.isCheck()) {
                listChecked.add(childEntity);
            }
        }
        // For example, three children with only the second checked give listChecked size 1, so the
        // group is marked checked.
        if (listChecked.size()>0){
            //当至少有一个childitem为true时，parent也为true
            entity.setCheck(true);
            checkBox.setChecked(true);
        }else {
            entity.setCheck(false);
            checkBox.setChecked(false);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder,
                                      int groupPosition, int childPosition) {

        ChildEntity entity = mGroups.get(groupPosition).getChildren().get(childPosition);
        //绑定数据
        holder.setText(R.id.tv_child_name, entity.getPhoneName());
        // Remaining time is expireTime minus timestamp. A difference of zero or less shows the
        // expired string, e.g. 1000 minus 1000 gives 0 and counts as expired.
        if (entity.getExpireTime() - entity.getTimestamp() <= 0) {
            //设备已过期
            holder.setText(R.id.tv_child_time, R.string.dead_time);
        } else {
            //设备未到期
            holder.setText(R.id.tv_child_time, "剩余" + DateUtils.longDuring(entity.getExpireTime() - entity.getTimestamp()));
        }
        ImageView ivIcon = holder.get(R.id.iv_arrow);
        ImageLoader.getInstance().showImageLowQuality(mContext, mGroups.get(groupPosition)
                .getChildren().get(childPosition).getIcon(), ivIcon, R.mipmap.ph);

        //设置点击升级事件
        holder.get(R.id.iv_upgrade).setOnClickListener(v -> {
            LogUtils.d("wq", "点击升级");
            Intent intent = new Intent(mContext, RenewOrUpgradeActivity.class);
            // The id is looked up in mGroups when the button is clicked, using the positions
            // captured at bind time, and is sent as a string extra named phone_id.
            intent.putExtra("phone_id", String.valueOf(mGroups.get(groupPosition)
                    .getChildren().get(childPosition).getId()));
            mContext.startActivity(intent);
        });
        //选择框
        CheckBox checkBox = holder.get(R.id.checkbox);
        // Shows the child's check flag; this adapter attaches no listener to the child checkbox.
        checkBox.setChecked(entity.isCheck());
        if (entity.isVisible()) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }

    /**
     * 判断组是否处于展开状态
     */
    public boolean isExpand(int groupPosition) {
        ExpandableGroupEntity entity = mGroups.get(groupPosition);
        return entity.isExpand();
    }

    /**
     * 展开一个组
     */
    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * 展开一个组
     *
     * @param animate 是否需要动画
     */
    public void expandGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).setExpand(true);
        // With animate, only this group's child rows are reported as inserted; without it the
        // whole list is refreshed.
        if (animate) notifyChildrenInserted(groupPosition);
        else notifyDataChanged();
    }

    /**
     * 折叠一个组
     */
    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * 折叠一个组
     *
     * @param animate 是否需要动画
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).setExpand(false);
        // With animate, only this group's child rows are reported as removed; without it the whole
        // list is refreshed.
        if (animate) notifyChildrenRemoved(groupPosition);
        else notifyDataChanged();
    }

    //重置子项数据
    public void clearChildData(ArrayList<ExpandableGroupEntity> groupEntities) {
        // Empties each group's children list in place, so callers must pass lists they own. The
        // filter passes its fresh deep copies, which leaves mGroups and mCloneGroups untouched.
        for (ExpandableGroupEntity groupEntity : groupEntities) {
            groupEntity.getChildren().clear();
        }
    }

    /**
     * Returns the live displayed list; passing it back to setList takes the same-list branch.
     */
    public ArrayList<ExpandableGroupEntity> getData() {
        return mGroups;
    }


    @Override
    public Filter getFilter() {

        // Each call builds a new filter and stores it in the field.
        return filter = new ExpandableFilter(this);
    }


    //重写Filter类，实现过滤
    public class ExpandableFilter extends Filter {
        private TicketExpandableAdapter adapter;

        private ExpandableFilter(TicketExpandableAdapter adapter) {
            this.adapter = adapter;

            if (!mCloneGroups.isEmpty()) {
                LogUtils.d("adapter", "group size:" + mCloneGroups.get(0).getChildren().size());
            }
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // String.valueOf turns a null constraint into the text "null". That text is not blank,
            // so it is filtered as a query.
            String s = String.valueOf(constraint);
            // One data set for the whole pass, even if setList replaces mCloneGroups meanwhile.
            ArrayList<ExpandableGroupEntity> cloneGroups = mCloneGroups;
            ArrayList<ExpandableGroupEntity> groupEntities = new ArrayList<>();
            FilterResults results = new FilterResults();

            //过滤条件为空
            if (TextUtils.getTrimmedLength(s) == 0) {
                // A blank or whitespace-only query returns fresh deep copies of every group with
                // all of its children.
                if (!cloneGroups.isEmpty()) {
                    LogUtils.d("adapter", cloneGroups.get(0).getChildren().size() + "--clone size");
                }
                for (ExpandableGroupEntity groupEntity : cloneGroups) {
                    groupEntities.add((ExpandableGroupEntity) IOUtils.deepClone(groupEntity));
                }

            } else {
                //组数据
                ArrayList<ExpandableGroupEntity> originGroupEntities = new ArrayList<>();
                // Only space characters are removed after lowercasing, e.g. " My Phone " becomes
                // "myphone".
                String prefixString = s.toLowerCase().trim().replaceAll(" ", "");
                LogUtils.d("adapter", "prefixString:" + prefixString + "--end");

                groupEntities.clear();

                // Two copies are made per group. groupEntities keeps the group fields and gets its
                // children refilled with matches, while originGroupEntities supplies the children
                // to test. Index i names the same group in both lists.
                for (ExpandableGroupEntity groupEntity : cloneGroups) {
                    //深度拷贝属性，一一对应
                    groupEntities.add((ExpandableGroupEntity) IOUtils.deepClone(groupEntity));
                    originGroupEntities.add((ExpandableGroupEntity) IOUtils.deepClone(groupEntity));
                }
                //移除内部子项数据
                clearChildData(groupEntities);
                // 进行过滤规则
                //groupEntity组
                for (int i = 0; i < originGroupEntities.size(); i++) {
                    ArrayList<ChildEntity> origin = originGroupEntities.get(i).getChildren();
                    for (int j = 0; j < origin.size(); j++) {
                        // Spaces are dropped from the name as from the query; a child with no name matches nothing.
                        String name = origin.get(j).getPhoneName() == null ? ""
                                : origin.get(j).getPhoneName().toLowerCase().trim().replaceAll(" ", "");

                        // A substring match anywhere in the name: "phone" matches "My Phone",
                        // which becomes "myphone". Groups with no match stay in the result with an
                        // empty children list.
                        if (name.contains(prefixString))
                            //同样为了不改变原数据，新创建的一份
                            groupEntities.get(i).getChildren().add(origin.get(j));
                    }
                    LogUtils.d("adapter", groupEntities.get(i).getChildren().size() + "--childEntities size");
                }

            }
            results.values = groupEntities;
            // count is the number of groups, including groups left with no children.
            results.count = groupEntities.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            //重置mGroups数据
            //并将results数据放入
            mGroups.clear();
            // Filter calls this on the main thread after performFiltering has finished on its
            // worker thread; a null result leaves mGroups empty.
            if (results != null && results.values != null) {
                mGroups.addAll((ArrayList<ExpandableGroupEntity>) results.values);
            }

            adapter.notifyDataChanged();
        }

    }


}
