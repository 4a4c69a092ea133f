/*
 * Lists VIPLevelBean upgrade levels, each with its name, an icon loaded by Glide, and text colored
 * by the level's own color string. Row 0 gets a background of its own. The first time row 0 is
 * bound, it performs a click on its item view; firstRowClicked limits this to once per adapter
 * instance.
 */
package com.brisanor.android.adapter;

import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;
import com.brisanor.android.bean.VIPLevelBean;

import java.util.List;

public class UpgradeAdapter extends BaseQuickAdapter<VIPLevelBean, BaseViewHolder> {

    private int mPosition = 0;
    /**
     * Whether row 0 has clicked itself; it does so once, so a level picked later stays picked.
     */
    private boolean firstRowClicked = false;

    public UpgradeAdapter(int layoutResId) {
        super(layoutResId);
    }

    public UpgradeAdapter(int layoutResId, List<VIPLevelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VIPLevelBean data) {
        ImageView ivLeft = baseViewHolder.getView(R.id.iv_arrow);
        TextView tvChildName = baseViewHolder.getView(R.id.tv_child_name);
        TextView tvChildTime = baseViewHolder.getView(R.id.tv_child_time);
        CheckBox checkBox = baseViewHolder.getView(R.id.checkbox);
        // The checkbox is cleared on every bind; nothing in convert sets it to checked.
        checkBox.setChecked(false);
        tvChildName.setText(data.getGoodsName());
        // Glide is tied to the adapter's context and loads getOnIcon into the left image view.
        Glide.with(getContext()).load(data.getOnIcon()).into(ivLeft);
        RelativeLayout rlRight = baseViewHolder.getView(R.id.rl_right);
        // Row 0 gets its own background drawable; all other rows share a second one, reapplied on
        // each bind.
        if (baseViewHolder.getAdapterPosition() == 0) {
            rlRight.setBackgroundResource(R.drawable.rectangle_fff2f2);
        } else {
            rlRight.setBackgroundResource(R.drawable.rectangle_fffaf0);
        }
        // Color.parseColor accepts strings such as "#FF8800"; a string it cannot parse throws
        // IllegalArgumentException from inside convert.
        tvChildName.setTextColor(Color.parseColor(data.getOnColor()));
        tvChildTime.setTextColor(Color.parseColor(data.getOnColor()));
        // The first time row 0 is bound it is clicked, so the first level starts selected.
        if (baseViewHolder.getAdapterPosition() == 0 && !firstRowClicked) {
            // The flag is set before the click, so any bind that happens during or after the click
            // skips this branch.
            firstRowClicked = true;
            baseViewHolder.itemView.performClick();
        }

    }

    /**
     * 设置升级标记的位置
     *
     * @param position
     */
    public void setPosition(int position) {
        mPosition = position;
    }
}
