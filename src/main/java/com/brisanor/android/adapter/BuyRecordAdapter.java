/*
 * Fills one row per purchase order. It shows the creation time, a status label, the unit price and
 * total, the quantity and a low-quality order icon. Whether the price block is visible depends on
 * the order's creator id or a saved sale flag. Only orders whose service type is "cloudPhone" get
 * an order-type badge, and for those the badge also decides the title and description lines.
 */
package com.brisanor.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;
import com.brisanor.android.bean.OrderRecordBean;
import com.brisanor.android.util.DateUtils;
import com.brisanor.android.util.ImageLoader;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.SaveValueToShared;

import java.util.List;

public class BuyRecordAdapter extends BaseQuickAdapter<OrderRecordBean, BaseViewHolder> {
    public BuyRecordAdapter(int layoutResId, List<OrderRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderRecordBean bean) {
        baseViewHolder.setText(R.id.tv_created, DateUtils.long2date(bean.getCreated()));
        TextView tvDealState = baseViewHolder.getView(R.id.tv_deal_state);
        TextView tvVIPLevel = baseViewHolder.getView(R.id.tv_vip_level);
        TextView tvContent = baseViewHolder.getView(R.id.tv_content);

        // Status 0, 1 and 2 map to the wait_pay, deal_success and deal_close strings. Any other
        // status leaves the label as the recycled row last had it.
        switch (bean.getStatus()) {
            case 0:
                tvDealState.setText(ResUtils.getString(getContext(), R.string.wait_pay));
                break;
            case 1:
                tvDealState.setText(ResUtils.getString(getContext(), R.string.deal_success));
                break;
            case 2:
                tvDealState.setText(ResUtils.getString(getContext(), R.string.deal_close));
                break;
        }

        // The price and total are shown when the creator id is 0 or when the boolean "is_sale" in
        // the "login" preferences is true. Otherwise both are hidden.
        if (bean.getCreatedUserId() == 0 || SaveValueToShared.getInstance().getBooleanFromSP("login", getContext(), "is_sale")) {
            baseViewHolder.setVisible(R.id.tv_unit, true);
            baseViewHolder.setVisible(R.id.ll_total_price, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_unit, false);
            baseViewHolder.setVisible(R.id.ll_total_price, false);
        }

        // The texts are filled even when hidden. For example, price 9.9, amount 2 and total 19.8
        // give "¥9.9", "x2", "共2件总计：" and "¥19.8". The total comes from the bean and is not
        // computed here.
        baseViewHolder.setText(R.id.tv_unit, "¥" + String.valueOf(bean.getPrice()));
        baseViewHolder.setText(R.id.buy_num, "x" + String.valueOf(bean.getAmount()));
        baseViewHolder.setText(R.id.tv_total_left, "共" + bean.getAmount() + "件总计：");
        baseViewHolder.setText(R.id.tv_total, "¥" + bean.getTotalPrice());
        ImageView imgIcon = baseViewHolder.getView(R.id.img_icon);
        // R.mipmap.buy_record is the placeholder when the icon cannot be shown.
        ImageLoader.getInstance().showImageLowQuality(getContext(), bean.getOrderIcon(), imgIcon, R.mipmap.buy_record);
        TextView tvOrderType = baseViewHolder.getView(R.id.tv_order_type);
        //1-新增，2-续费，3-升级
        if ("cloudPhone".equals(bean.getServiceType())) {
            tvOrderType.setVisibility(View.VISIBLE);
            switch (bean.getOrderType()) {
                case 1:
                    tvOrderType.setText("新增");
                    tvOrderType.setBackgroundResource(R.drawable.rectangle_eef8ff_2dp);
                    // A new order shows "name(duration)" as the title and the bare duration as the
                    // description; a name X with duration Y gives "X(Y)".
                    tvVIPLevel.setText(bean.getGoodsName() + "(" + bean.getDuration() + ")");
                    tvContent.setText(bean.getDuration());
                    break;
                case 2:
                    tvOrderType.setText("续费");
                    tvOrderType.setBackgroundResource(R.drawable.rectangle_ffefef_2dp);
                    tvVIPLevel.setText("续费套餐(" + bean.getDuration() + ")");
                    tvContent.setText("续费设备");
                    break;
                case 3:
                    tvOrderType.setText("升级");
                    tvOrderType.setBackgroundResource(R.drawable.rectangle_fff6e6_2dp);
                    tvVIPLevel.setText("升级至" + bean.getGoodsName());
                    tvContent.setText("升级设备");
                    break;
                // Unknown order types clear the badge text and background, so a recycled row shows
                // no stale badge, and fall back to the new-order wording.
                default:
                    tvOrderType.setText("");
                    tvOrderType.setBackground(null);
                    tvVIPLevel.setText(bean.getGoodsName() + "(" + bean.getDuration() + ")");
                    tvContent.setText(bean.getDuration());
                    break;
            }
        } else {
            // GONE frees the badge's space in the row instead of leaving a gap.
            tvOrderType.setVisibility(View.GONE);
        }

    }
}
