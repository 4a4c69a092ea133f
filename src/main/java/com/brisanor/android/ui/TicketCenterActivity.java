/*
 * Shows the coupon list page by page and redeems exchange codes, both through
 * TicketCenterPresenter. loadData requests the page stored in the page field, and getTicketSuccess
 * later reads the same field to decide whether to replace the list or append to it.
 * Pull-to-refresh, onRestart, reload, a successful exchange and a coupon use all start again from
 * page 1. exchangeSuccess and usePhoneCouponSuccess also post a MessageEvent so the home page
 * refreshes.
 */
package com.brisanor.android.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisanor.android.R;
import com.brisanor.android.adapter.TicketCenterAdapter;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.MessageEvent;
import com.brisanor.android.bean.TicketBean;
import com.brisanor.android.contract.TicketCenterContract;
import com.brisanor.android.presenter.TicketCenterPresenter;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券中心：可用优惠券列表（分页），兑换码兑换，使用优惠券（由 TicketCenterAdapter 按类型处理）
 */
public class TicketCenterActivity extends AbstractUniversalActivity implements TicketCenterContract.View {

    private ImageView ivBack;
    private TextView tvTitle;
    private EditText etExchange;
    private TextView tvExchange;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerTicket;
    private TextView tvNoTicket;

    private TicketCenterPresenter mTicketCenterPresenter;
    private TicketCenterAdapter adapter;
    /**
     * Backing list handed to the adapter when it is built; later paging changes go through the
     * adapter's setList and addData.
     */
    private List<TicketBean.ListBean> tickets = new ArrayList<>();
    /**
     * The page number is 1-based and shared between the request and the response handling.
     * pageSize is both the request size and the threshold that detects the last page.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_center;
    }

    @Override
    protected void initView() {
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        etExchange = findViewById(R.id.et_exchange);
        tvExchange = findViewById(R.id.tv_exchange);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerTicket = findViewById(R.id.recycler_ticket);
        tvNoTicket = findViewById(R.id.tv_no_ticket);

        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> finish());
        tvTitle.setText(R.string.ticket_center);

        recyclerTicket.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new TicketCenterAdapter(R.layout.item_ticket, tickets, mTicketCenterPresenter);
        recyclerTicket.setAdapter(adapter);

        tvExchange.setOnClickListener(v -> {
            // trim makes a code made only of spaces count as empty.
            String code = String.valueOf(etExchange.getText()).trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast(this, R.string.toast_input_exchange);
                return;
            }
            mTicketCenterPresenter.exchange(SaveValueToShared.getInstance().getTokenFromSP(this), code);
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more advances page before requesting, so getTicketSuccess appends the reply
                // instead of replacing the list.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Clears an earlier no-more-data state so load more works again after a refresh.
                refreshLayout.setNoMoreData(false);
                loadData();
            }
        });
        loadData();
    }

    private void loadData() {
        mTicketCenterPresenter.getTicket(SaveValueToShared.getInstance().getTokenFromSP(this), true, page, pageSize);
    }

    /**
     * 从加时长页或购买页返回时刷新列表
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        page = 1;
        refreshLayout.setNoMoreData(false);
        loadData();
    }

    @Override
    protected void createPresenter() {
        // 适配器需要 presenter，必须在 initView 之前创建
        mTicketCenterPresenter = new TicketCenterPresenter();
        mTicketCenterPresenter.attachView(this);
    }

    @Override
    public void reload() {
        page = 1;
        loadData();
    }

    @Override
    public void getTicketSuccess(List<TicketBean.ListBean> list) {
        // A null reply is treated as an empty page, which also ends paging.
        if (list == null) list = new ArrayList<>();
        if (page == 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        // A reply shorter than pageSize marks the last page. With pageSize 10, a reply of 7 stops
        // load more. Exactly 10 allows one more request, even if that next page comes back empty.
        if (list.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        refreshLayout.finishRefresh();
        // The empty hint depends on everything the adapter holds, not just this page, so an empty
        // later page keeps it hidden.
        tvNoTicket.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void exchangeSuccess() {
        ToastUtils.showToast(this, R.string.toast_exchange_success);
        etExchange.setText("");
        // 兑换所得可能是云手机，通知首页刷新设备列表
        EventBus.getDefault().post(new MessageEvent(10));
        reload();
    }

    @Override
    public void usePhoneCouponSuccess() {
        ToastUtils.showToast(this, R.string.toast_use_ticket_success);
        EventBus.getDefault().post(new MessageEvent(10));
        reload();
    }

    @Override
    public void usePhoneCouponFail() {
        // 失败原因已由 presenter 提示，刷新列表以显示优惠券的当前状态
        reload();
    }
}
