/*
 * Coupon picker opened for a result. intent() packs the order details into extras, and reload
 * reads them back (0 or null when missing) and asks TicketSelectPresenter for matching coupons.
 * getTicketSuccess hands that list to TicketSelectAdapter. Tapping a row's use button returns that
 * coupon's id, type and price and closes the page. Leaving with Back sets no result, so the caller
 * receives RESULT_CANCELED.
 */
package com.brisanor.android.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisanor.android.R;
import com.brisanor.android.adapter.TicketSelectAdapter;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.SelectTicketBean;
import com.brisanor.android.contract.TicketSelectContract;
import com.brisanor.android.presenter.TicketSelectPresenter;
import com.brisanor.android.util.SaveValueToShared;

import java.util.ArrayList;
import java.util.List;

/**
 * 下单时选择优惠券：列出本单（商品类型、商品、数量、设备、时长、商品名）的优惠券，本单不能用的置灰且无按钮；
 * 点“可使用”返回 select_id、ticket_type 和 sale_num（减免金额，折扣券为折后比例），下单页以请求码 10013 打开本页
 */
public class TicketSelectActivity extends AbstractUniversalActivity implements TicketSelectContract.View {

    private TicketSelectPresenter mTicketSelectPresenter;
    private TicketSelectAdapter adapter;
    private List<SelectTicketBean> tickets = new ArrayList<>();

    /**
     * 打开选券页的 Intent，参数与 getOrderPrice 描述的是同一笔订单
     */
    public static Intent intent(Context context, int goodsType, long goodsId, int amount, String phoneId,
                                String duration, String goodsName) {
        // Each argument is stored under the extra key that reload reads, so renaming a key here
        // means renaming it there too. phoneId may be null; VIPActivity passes null for it.
        return new Intent(context, TicketSelectActivity.class)
                .putExtra("goods_type", goodsType)
                .putExtra("goods_id", goodsId)
                .putExtra("amount", amount)
                .putExtra("phone_id", phoneId)
                .putExtra("duration", duration)
                .putExtra("goods_name", goodsName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_select;
    }

    @Override
    protected void initView() {
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        RecyclerView recyclerTicket = findViewById(R.id.recycler_ticket);
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> finish());
        tvTitle.setText(R.string.ticket_center);

        recyclerTicket.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new TicketSelectAdapter(R.layout.item_ticket, tickets);
        recyclerTicket.setAdapter(adapter);
        // 按钮只在本单可用的券上显示
        adapter.addChildClickViewIds(R.id.btn_ticket_use);
        // Only clicks on btn_ticket_use, registered just above, reach this listener. The entry at
        // that position in tickets becomes the result.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            SelectTicketBean ticket = tickets.get(position);
            // RESULT_OK together with these extras is what VIPActivity checks before applying the
            // coupon.
            setResult(RESULT_OK, new Intent()
                    .putExtra("select_id", ticket.getId())
                    .putExtra("ticket_type", ticket.getType())
                    .putExtra("sale_num", ticket.getPrice()));
            finish();
        });
        // The first load reuses reload, so opening the page and a retry send the same request.
        reload();
    }

    @Override
    protected void createPresenter() {
        mTicketSelectPresenter = new TicketSelectPresenter();
        mTicketSelectPresenter.attachView(this);
    }

    @Override
    public void reload() {
        Intent intent = getIntent();
        // The token comes first, then the order fields in the order that intent() stored them.
        mTicketSelectPresenter.getTicket(SaveValueToShared.getInstance().getTokenFromSP(this),
                intent.getIntExtra("goods_type", 0), intent.getLongExtra("goods_id", 0), intent.getIntExtra("amount", 0),
                intent.getStringExtra("phone_id"), intent.getStringExtra("duration"), intent.getStringExtra("goods_name"));
    }

    @Override
    public void getTicketSuccess(List<SelectTicketBean> list) {
        adapter.setList(list);
    }
}
