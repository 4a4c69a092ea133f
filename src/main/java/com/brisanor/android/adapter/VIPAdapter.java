/*
 * Binds VIPPriceBean plans showing duration, price and a struck-through base price. A badge shows
 * either a discount or a minimum bind count, and a border follows each bean's selected flag. After
 * styling, convert scans the whole list; while no bean is selected, it performs a click on a
 * default row so the item click listener can pick a plan.
 */
package com.brisanor.android.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;
import com.brisanor.android.bean.VIPPriceBean;

import java.util.List;

public class VIPAdapter extends BaseQuickAdapter<VIPPriceBean, BaseViewHolder> {
    /**
     * This is the same list as the adapter data, scanned on every bind for a selected bean.
     */
    private List<VIPPriceBean> list;

    public VIPAdapter(int layoutResId, List<VIPPriceBean> data) {
        super(layoutResId, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VIPPriceBean data) {
        baseViewHolder.setText(R.id.tv_period, data.getDuration());
        // String.valueOf is used without fixed decimals, unlike the price formatting in the other
        // adapters.
        baseViewHolder.setText(R.id.price, "¥" + String.valueOf(data.getPrice()));
        TextView tvNPrice = baseViewHolder.getView(R.id.price_perday);
        TextView tvSale = baseViewHolder.getView(R.id.tv_sale);
        RelativeLayout rlBorder = baseViewHolder.getView(R.id.rl_border);
        // intValue truncates, so a discount of 8.5 becomes 8 and the badge reads "8" plus the
        // discount suffix. A value of 10 is treated as no discount.
        int sale = Double.valueOf(data.getDiscount()).intValue();
        int bindNum = data.getBindNum();
        FrameLayout fl = baseViewHolder.getView(R.id.fl_left);
        // Reset first because rows are recycled: the badge hidden, the base price shown as the
        // layout has it. Only the branches below change them again.
        fl.setVisibility(View.GONE);
        tvNPrice.setVisibility(View.VISIBLE);
        // With bindNum 1, the badge appears only for a discount other than 10, and a discount of
        // 10 also hides the base price. With bindNum above 1, the badge shows the count and the
        // base price stays visible. With bindNum 0 or below, the reset above leaves the badge
        // hidden.
        if (bindNum == 1) {
            fl.setVisibility(View.GONE);
            if (sale == 10) {
                tvNPrice.setVisibility(View.GONE);
                fl.setVisibility(View.GONE);
            } else {
                tvNPrice.setVisibility(View.VISIBLE);
                fl.setVisibility(View.VISIBLE);
                tvSale.setText(String.valueOf(sale) + "折");
            }
        } else if (bindNum > 1) {
            fl.setVisibility(View.VISIBLE);
            tvSale.setText(String.valueOf(bindNum) + "台起售");
        }
        tvNPrice.setText("¥" + String.valueOf(data.getBasePrice()));
        // The strike-through flag is OR-ed into the existing paint flags, so other flags are kept
        // and repeating it on rebind changes nothing.
        tvNPrice.getPaint().setFlags(tvNPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        baseViewHolder.setText(R.id.price_perday, "¥" + String.valueOf(data.getBasePrice()));
        // The border follows only this bean's own selected flag.
        if (!data.isSelected()) {
            rlBorder.setBackgroundResource(R.drawable.vip_unselect);
        } else {
            rlBorder.setBackgroundResource(R.drawable.vip_select_stroke);
        }
        // This is true only if no bean in the whole list is selected; a single selected bean
        // anywhere turns it false.
        boolean noneSelected = true;
        for (VIPPriceBean bean : list) {
            if (bean.isSelected()) {
                noneSelected = false;
            }
        }
        // While no plan is selected, row 0 is clicked on bind with one plan, otherwise row 1, and
        // every other unselected row is reset to the unselected border. A chosen plan stays chosen.
        if (list.size() == 1) {
            if (baseViewHolder.getAdapterPosition() == 0 && noneSelected) {
                baseViewHolder.itemView.performClick();
            }
        } else {
            // Example: with three plans and none selected, binding row 1 clicks it, while rows 0
            // and 2 keep the unselected border.
            if (baseViewHolder.getAdapterPosition() == 1 && noneSelected) {
                baseViewHolder.itemView.performClick();
            } else if (!data.isSelected()) {
                rlBorder.setBackgroundResource(R.drawable.vip_unselect);
            }
        }
    }

}
