/*
 * Binds SelectTicketBean coupons for a selection list. It fills title, usage limit, expiry and
 * threshold. isEnable controls both the use button's visibility and the row background, the type
 * picks the currency or discount unit, and the status sets the button's text and background. The
 * adapter attaches no click listeners of its own.
 */
package com.brisanor.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;
import com.brisanor.android.bean.SelectTicketBean;

import java.util.List;

public class TicketSelectAdapter extends BaseQuickAdapter<SelectTicketBean, BaseViewHolder> {

    public TicketSelectAdapter(int layoutResId, List<SelectTicketBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectTicketBean ticket) {
        TextView tvTicketTitle = baseViewHolder.getView(R.id.ticket_title);
        TextView tvTicketUsage = baseViewHolder.getView(R.id.ticket_usage);
        TextView tvTicketDate = baseViewHolder.getView(R.id.ticket_date);
        TextView tvTicketPrice = baseViewHolder.getView(R.id.ticket_price);
        TextView tvTicketLimit = baseViewHolder.getView(R.id.ticket_limit);
        TextView btnTicketUse = baseViewHolder.getView(R.id.btn_ticket_use);
        TextView tvRMBUnit = baseViewHolder.getView(R.id.rmb_unit);
        TextView tvSaleUnit = baseViewHolder.getView(R.id.sale_unit);
        ImageView iv_ticket = baseViewHolder.getView(R.id.iv_ticket);
        LinearLayout ticket_root = baseViewHolder.getView(R.id.ticket_root);
        tvTicketTitle.setText(ticket.getName());
        tvTicketUsage.setText(ticket.getLimitInfo());
        tvTicketDate.setText(ticket.getExpireTime());
        // The price is written here with two decimals, then the type switch below writes the same
        // view again.
        tvTicketPrice.setText(String.format("%.2f", ticket.getPrice()));
        tvTicketLimit.setText("满" + ticket.getThreshold() + "可用");
        // isEnable decides whether the button shows and which background the row gets. Status sets
        // the button text separately, so a disabled row hides the button whatever its status.
        if (ticket.isEnable()) {
            btnTicketUse.setVisibility(View.VISIBLE);
            ticket_root.setBackgroundResource(R.mipmap.ticket_use);
        } else {
            btnTicketUse.setVisibility(View.GONE);
            ticket_root.setBackgroundResource(R.mipmap.ticket_unuse);
        }
        // Only "discount" is handled specially; "price", "seconds" and all other types fall into
        // default. A null type throws NullPointerException from the string switch.
        switch (ticket.getType()) {
            case "price":
            case "seconds":
            default:
                tvRMBUnit.setVisibility(View.VISIBLE);
                tvSaleUnit.setVisibility(View.GONE);
                baseViewHolder.setText(R.id.ticket_price, String.format("%.2f", ticket.getPrice()));
                break;
            case "discount":
                tvRMBUnit.setVisibility(View.GONE);
                tvSaleUnit.setVisibility(View.VISIBLE);
                // The price is multiplied by ten with one decimal kept, so 0.8 shows as "8.0".
                // This differs from the whole-number form in the ticket center list.
                baseViewHolder.setText(R.id.ticket_price, String.format("%.1f", ticket.getPrice() * 10));
                break;
        }
        // Status 0 gets the usable text and background; any other value gets the used style.
        if (ticket.getStatus() == 0) {
            btnTicketUse.setText("可使用");
            btnTicketUse.setBackgroundResource(R.drawable.left_right_circle_fce4c3);
        } else {
            btnTicketUse.setText("已使用");
            btnTicketUse.setBackgroundResource(R.drawable.ractangle_a7a7a7_360);
        }
    }
}
