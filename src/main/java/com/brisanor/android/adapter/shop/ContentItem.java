/*
 * Binds one phone row inside a tree list: its name, the time left until expiry, an icon loaded
 * with Glide, an upgrade button that only logs, and a checkbox. The row's data object carries the
 * visible and check flags, and the checkbox is shown only while visible is true. onClick toggles
 * check and refreshes the whole item manager, which rebinds the checkbox from the flag.
 */
package com.brisanor.android.adapter.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brisanor.android.R;
import com.brisanor.android.adapter.treerecyclerview.ViewHolder;
import com.brisanor.android.bean.group.PhoneListBean;
import com.brisanor.android.ui.tree.TreeItem;
import com.brisanor.android.util.DateUtils;
import com.brisanor.android.util.LogUtils;

/**
 * Description:子item
 */
public class ContentItem extends TreeItem<PhoneListBean> {
    @Override
    protected int initLayoutId() {
        return R.layout.item_group_manage_child;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder) {
        //选择框
        CheckBox checkBox = viewHolder.getView(R.id.checkbox);
        //判断content是编辑状态/checkbox勾选
        if (getData().isVisible()) {
            LogUtils.d("wq", "child:" + getData().isCheck());
            // Only visible rows set the checkbox from the flag; a hidden row keeps whatever
            // checked state the reused view had.
            checkBox.setChecked(getData().isCheck());
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        viewHolder.setText(R.id.tv_child_name, getData().getPhoneName());
        // Expired when expireTime minus timestamp is zero or less; here the expired text is a
        // literal, not a string resource.
        if (getData().getExpireTime() - getData().getTimestamp() <= 0) {
            //设备已过期
            viewHolder.setText(R.id.tv_child_time, "设备已过期");
        } else {
            //设备未到期
            viewHolder.setText(R.id.tv_child_time, "剩余" + DateUtils.longDuring(getData().getExpireTime() - getData().getTimestamp()));
        }
        viewHolder.getView(R.id.iv_upgrade).setOnClickListener(view -> {

            LogUtils.d("wq", "点击升级");
        });

        //加载数据
        ImageView ivArrow = viewHolder.getView(R.id.iv_arrow);
        Glide.with(viewHolder.getmContext()).load(getData().getIcon()).into(ivArrow);
        TextView tvChildName = viewHolder.getView(R.id.tv_child_name);
        tvChildName.setText(getData().getPhoneName());

    }

    @Override
    public boolean isVisible(boolean parentVisible, ViewHolder holder) {
        // Shows or hides the checkbox from the flag passed in, then lets TreeItem decide the
        // returned value.
        if (parentVisible) {
            //显示checkbox
            holder.getView(R.id.checkbox).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.checkbox).setVisibility(View.GONE);
        }
        return super.isVisible(parentVisible, holder);
    }


    @Override
    public void onClick(ViewHolder holder) {
        //编辑状态下切换勾选状态
        if (getData().isVisible()) {
            // Toggles only while the checkbox is shown. The full notifyDataChanged rebinds every
            // row, so the group header recomputes its checkbox from the children as well.
            getData().setCheck(!getData().isCheck());
            getItemManager().notifyDataChanged();
            LogUtils.d("wq", "content_item:" + getData().isCheck());
        }
    }


}
