/*
 * Binds each ServerPriceBean row to its name, price and a background that marks the first row as
 * selected. It also performs a click on the first row's item view whenever that row is bound, so
 * whatever item click listener is attached runs for it. The checkbox is cleared on every bind.
 */
package com.brisanor.android.adapter;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;
import com.brisanor.android.bean.ServerPriceBean;

import java.util.List;

public class ServerAdapter extends BaseQuickAdapter<ServerPriceBean, BaseViewHolder> {
    private List<ServerPriceBean> list;

    public ServerAdapter(int layoutResId, List<ServerPriceBean> data) {
        super(layoutResId, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ServerPriceBean data) {
        TextView tvChildName = baseViewHolder.getView(R.id.tv_child_name);
        TextView tvChildPrice = baseViewHolder.getView(R.id.tv_child_price);
        CheckBox checkBox = baseViewHolder.getView(R.id.checkbox);
        checkBox.setChecked(false);
        tvChildName.setText(data.getGoodsName());
        // Two decimals after the yuan sign, so a price of 9.9 shows as "¥9.90". String.format uses
        // the default locale, so the decimal separator follows it.
        tvChildPrice.setText("¥" + String.format("%.2f", data.getPrice()));
        RelativeLayout rlRight = baseViewHolder.getView(R.id.rl_right);
        // The background is set on every bind because rows are recycled; only position 0 gets the
        // selected drawable.
        if (baseViewHolder.getAdapterPosition() == 0) {
            rlRight.setBackgroundResource(R.drawable.vip_select);
        } else {
            rlRight.setBackgroundResource(R.drawable.vip_unselect);
        }
        // performClick runs the item view's click listener each time row 0 is bound, not only the
        // first time.
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.itemView.performClick();
        }
    }
}
