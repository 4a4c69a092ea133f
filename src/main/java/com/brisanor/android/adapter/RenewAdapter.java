/*
 * Shows each RenewPrice's duration and price, then picks the row background by comparing the
 * adapter position with mPosition.
 */
package com.brisanor.android.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;
import com.brisanor.android.bean.RenewPrice;

import java.util.List;

/**
 * 续费价格列表，选中位置的条目显示选中边框
 */
public class RenewAdapter extends BaseQuickAdapter<RenewPrice, BaseViewHolder> {
    /**
     * Highlighted row index; 0 by default, so the first price starts highlighted.
     */
    private int mPosition = 0;
    private RelativeLayout rlView;
    private static int DEFAULT_POSITION = 0;

    public RenewAdapter(int layoutResId) {
        super(layoutResId);
    }

    public RenewAdapter(int layoutResId, List<RenewPrice> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RenewPrice bean) {
        TextView tvPeriod = baseViewHolder.getView(R.id.tv_period);
        TextView tvPrice = baseViewHolder.getView(R.id.price);
        RelativeLayout rlBorder = baseViewHolder.getView(R.id.rl_border);
        tvPeriod.setText(bean.getDuration());
        // Two decimals after the ¥ sign, e.g. 9.9 becomes ¥9.90. String.format here uses the
        // default locale.
        tvPrice.setText("¥" + String.format("%.2f", bean.getPrice()));

        if (!bean.isSelected()) {
            rlBorder.setBackgroundResource(R.drawable.vip_unselect);
        }

        // This check runs last, so it sets the final background whatever the bean's selected flag
        // is.
        if (mPosition == baseViewHolder.getAdapterPosition()) {

            rlBorder.setBackgroundResource(R.drawable.vip_select_stroke);
        } else {
            rlBorder.setBackgroundResource(R.drawable.vip_unselect);
        }


    }

    /**
     * Only stores the index; the caller must refresh the adapter for rows to redraw.
     */
    public void setPosition(int position) {
        this.mPosition = position;
    }


}
