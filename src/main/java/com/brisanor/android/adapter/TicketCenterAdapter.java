/*
 * Shows coupon rows in the ticket center and wires the use button to an action chosen by the
 * coupon type. convert fills name, usage limit, expiry and threshold. It picks the currency or the
 * discount unit label by type, and styles the row by status, where 0 is usable and anything else
 * is used. The button's click listener is set on each bind and does nothing unless status is 0.
 * When usable, "seconds" opens TicketDateSelectActivity with the coupon id, "price" and "discount"
 * open VIPActivity, and "phone" asks TicketCenterPresenter to redeem it with the stored token.
 */
package com.brisanor.android.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;
import com.brisanor.android.bean.TicketBean;
import com.brisanor.android.presenter.TicketCenterPresenter;
import com.brisanor.android.ui.TicketDateSelectActivity;
import com.brisanor.android.ui.VIPActivity;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.Utils;

import java.util.List;

public class TicketCenterAdapter extends BaseQuickAdapter<TicketBean.ListBean, BaseViewHolder> {
    /**
     * Supplied by the owner of the adapter; it is only called for phone coupons.
     */
    private TicketCenterPresenter mTicketCenterPresenter;

    public TicketCenterAdapter(int layoutResId, List<TicketBean.ListBean> data, TicketCenterPresenter ticketCenterPresenter) {
        super(layoutResId, data);
        mTicketCenterPresenter = ticketCenterPresenter;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TicketBean.ListBean ticket) {
        baseViewHolder.setText(R.id.ticket_title, ticket.getName());
        baseViewHolder.setText(R.id.ticket_usage, ticket.getLimitInfo());
        baseViewHolder.setText(R.id.ticket_date, ticket.getExpireTime());
        baseViewHolder.setText(R.id.ticket_limit, "满" + ticket.getThreshold() + "可用");
        TextView tvRMBUnit = baseViewHolder.getView(R.id.rmb_unit);
        TextView tvSaleUnit = baseViewHolder.getView(R.id.sale_unit);
        // "price", "seconds", "phone" and any unknown type all fall into default: a money amount
        // with two decimals. A null type makes the string switch throw NullPointerException.
        switch (ticket.getType()) {
            case "price":
            case "seconds":
            case "phone":
            default:
                tvRMBUnit.setVisibility(View.VISIBLE);
                tvSaleUnit.setVisibility(View.GONE);
                baseViewHolder.setText(R.id.ticket_price, String.format("%.2f", ticket.getPrice()));
                break;
            case "discount":
                tvRMBUnit.setVisibility(View.GONE);
                tvSaleUnit.setVisibility(View.VISIBLE);
                // The price is multiplied by ten and shown with no decimals, so 0.8 displays as
                // "8" next to the discount unit.
                baseViewHolder.setText(R.id.ticket_price, String.format("%.0f", ticket.getPrice() * 10));
                break;
        }
        TextView btnTicketUse = baseViewHolder.getView(R.id.btn_ticket_use);
        // Status 0 gets the usable text and backgrounds; any other status, not only 1, gets the
        // used look.
        if (ticket.getStatus() == 0) {
            btnTicketUse.setText("可使用");
            btnTicketUse.setBackgroundResource(R.drawable.left_right_circle_fce4c3);
            baseViewHolder.setBackgroundResource(R.id.ticket_root, R.mipmap.ticket_use);
        } else {
            btnTicketUse.setText("已使用");
            btnTicketUse.setBackgroundResource(R.drawable.ractangle_a7a7a7_360);
            baseViewHolder.setBackgroundResource(R.id.ticket_root, R.mipmap.ticket_unuse);
        }
        // The listener is a Utils.NoDoubleClickListener whose onNoDoubleClick holds the action. It
        // is replaced on each bind, so it captures this row's ticket.
        btnTicketUse.setOnClickListener(new Utils.NoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
                // Status is checked again at click time from the captured bean, so a used coupon's
                // button does nothing.
                if (ticket.getStatus() == 0) {
                    // Types outside these four cases show the usable text but do nothing on click.
                    switch (ticket.getType()) {
                        case "seconds":
                            // FLAG_ACTIVITY_SINGLE_TOP reuses the target activity if it is already
                            // on top rather than stacking a second copy.
                            Intent mIntent = new Intent(getContext(), TicketDateSelectActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            mIntent.putExtra("coupon_id", ticket.getId());
                            getContext().startActivity(mIntent);
                            break;
                        case "price":
                            Intent priceIntent = new Intent(getContext(), VIPActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            getContext().startActivity(priceIntent);
                            break;
                        case "phone":
                            // The token is read from SaveValueToShared on each click, so the value
                            // current at that moment is sent.
                            mTicketCenterPresenter.usePhoneCoupon(SaveValueToShared.getInstance().getTokenFromSP(getContext()), ticket.getId());
                            break;
                        case "discount":
                            Intent discountIntent = new Intent(getContext(), VIPActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            getContext().startActivity(discountIntent);
                            break;
                    }
                }
            }
        });
    }
}
