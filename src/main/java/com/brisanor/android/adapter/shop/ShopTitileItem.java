/*
 * Binds the header of one group of phones in a tree list that allows several selections: the group
 * name, its phone count, an arrow whose image follows the expand state, and a checkbox.
 * initChildsList stores the group data and builds one ContentItem per phone, so parent must be set
 * through it or setParent before any bind. While the group's visible flag is on, the header
 * checkbox shows isChildCheck(). When the box changes, it can write its state to every child and
 * to the selection and then post a full refresh. The group cannot be collapsed.
 */
package com.brisanor.android.adapter.shop;

import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanor.android.R;
import com.brisanor.android.adapter.treerecyclerview.ViewHolder;
import com.brisanor.android.base.BaseItem;
import com.brisanor.android.bean.group.GroupPhoneBean;
import com.brisanor.android.bean.group.PhoneListBean;
import com.brisanor.android.factory.ItemFactory;
import com.brisanor.android.ui.tree.TreeItem;
import com.brisanor.android.ui.tree.TreeSelectItemGroup;
import com.brisanor.android.util.LogUtils;

import java.util.List;

public class ShopTitileItem extends TreeSelectItemGroup<GroupPhoneBean>{

    /**
     * The group's data, set by initChildsList and read on every bind.
     */
    private GroupPhoneBean parent;

    //获取当前数据GroupPhoneBean
    public GroupPhoneBean getParent() {
        return parent;
    }

    public void setParent(GroupPhoneBean parent) {
        this.parent = parent;
    }

    @Override
    protected List<? extends BaseItem> initChildsList(GroupPhoneBean data) {
        parent = data;
        // One ContentItem per entry in the phone list, each built with this item passed in.
        return ItemFactory.createTreeItemList(data.getPhoneList(), ContentItem.class, this);
    }

    @Override
    public SelectFlag selectFlag() {
        return SelectFlag.MULTIPLE_CHOICE;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.item_group_manage_parent;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        //初始化绑定
        TextView tvGroupName = holder.getView(R.id.tv_group_name);
        tvGroupName.setText(parent.getGroupName());
        //选择框
        CheckBox checkBox = holder.getView(R.id.checkbox);
        //tv绑定
        holder.setText(R.id.tv_group_name, parent.getGroupName());
        holder.setText(R.id.tv_group_num, "(" + parent.getPhoneList().size() + ")");
        // A hidden checkbox gets no new listener, so one attached in an earlier bind stays on the
        // reused view.
        if (!parent.isVisible()) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
            //子item未勾选、已全选或取消勾选时，将所有子item同步为checkbox的状态
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

                        LogUtils.d("wq", "ischecked::" + isChecked);
                        // Children are overwritten unless isChildCheck() is true, isSelectAll() is
                        // false and the box was just turned on. In that one case the listener only
                        // logs.
                        if (!isChildCheck() || isSelectAll() || !isChecked) {
                            for (PhoneListBean child : parent.getPhoneList()) {
                                child.setCheck(isChecked);
                                // selectAll runs once per child, each time with the same value.
                                selectAll(isChecked);
                            }
                            // The refresh is posted rather than run at once, so rows are rebuilt
                            // after this checkbox callback returns. Handler() uses the calling
                            // thread's Looper, which the main thread has.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    getItemManager().notifyDataChanged();
                                }
                            });
                        }
                    }
                    );

            //isChildCheck()->true,checkbox变true;false->变false，根据子item是否全不选来决策checkbox显示
            LogUtils.d("wq", "child:" + isChildCheck() + "--select:" + getSelectItems().size());
            // Called after the listener is attached, so binding a header can itself fire the
            // listener and rewrite the children whenever the value changes.
            checkBox.setChecked(isChildCheck());
        }
    }

    @Override
    public void onClick(ViewHolder holder) {
        LogUtils.d("wq", "title click");
    }

    /**
     * A phone joins or leaves the selection only while its checkbox shows, as its check does.
     */
    @Override
    public boolean onInterceptClick(TreeItem child) {
        return ((PhoneListBean) child.getData()).isVisible() && super.onInterceptClick(child);
    }

    @Override
    public boolean isExpand(boolean parentExpand, ViewHolder holder) {
        //根据展开状态切换箭头图标
        ImageView ivArrow = holder.itemView.findViewById(R.id.iv_arrow);
        if (parentExpand) {
            ivArrow.setImageResource(R.mipmap.arrow_solic_down);
        } else {
            ivArrow.setImageResource(R.mipmap.arrow_solid_right);
        }
        return super.isExpand(parentExpand, holder);
    }

    @Override
    public boolean isVisible(boolean visible, ViewHolder holder) {
        // Shows or hides the checkbox from the flag passed in, then lets the parent class decide
        // the returned value.
        if (visible) {
            //显示checkbox
            holder.getView(R.id.checkbox).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.checkbox).setVisibility(View.GONE);
        }
        return super.isVisible(visible, holder);
    }

    @Override
    public boolean canExpandOrCollapse() {
        //设置不可折叠
        return false;
    }

}
