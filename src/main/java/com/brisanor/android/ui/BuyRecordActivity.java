/*
 * Shows the user's purchase orders in a paged, pull-to-refresh list. Orders are split into
 * cloud-phone orders and server orders by the top TabLayout, and cloud-phone orders are further
 * filtered by four sub-tabs for all, new, renew and upgrade. Every tab change, refresh or
 * load-more builds a request to BuyRecordPresenter from the shared page, pageSize, orderType and
 * tabType fields. The presenter answers through getOrderListSuccess or getServerOrderListSuccess.
 * Those callbacks either replace the list (page 1) or append to it, and they stop the refresh
 * footer. Tapping a row opens BuyRecordDetailActivity with that row's bean.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brisanor.android.R;
import com.brisanor.android.adapter.BuyRecordAdapter;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.OrderRecordBean;
import com.brisanor.android.contract.BuyRecordContract;
import com.brisanor.android.presenter.BuyRecordPresenter;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BuyRecordActivity extends AbstractUniversalActivity implements BuyRecordContract.View{

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    @BindView(R.id.recycler_buy_record)
    RecyclerView recyclerRecord;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_phone_tab)
    LinearLayout llPhoneTab;

    @BindView(R.id.tv_tab_all)
    TextView tvTabAll;

    @BindView(R.id.tv_tab_add)
    TextView tvTabAdd;

    @BindView(R.id.tv_tab_renew)
    TextView tvTabRenew;

    @BindView(R.id.tv_tab_upgrade)
    TextView tvTabUpgrade;


    private BuyRecordPresenter mBuyRecordPresenter;
    private BuyRecordAdapter adapter;
    private List<OrderRecordBean> orderRecords=new ArrayList<>();

    /**
     * Filter sent with cloud-phone requests: 0 all, 1 new, 2 renew, 3 upgrade, set by the matching
     * sub-tab listener.
     */
    private int orderType=0;
    /**
     * One-based page index; reset to 1 by every tab change and refresh, and incremented only by
     * load-more.
     */
    private int page=1;
    private int pageSize=10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_record;
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.buy_record);
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> {
            finish();
        });

        // Helpers must run in this order: the click listeners have to exist before performClick
        // below, or the first fetch never starts.
        initRecycler();
        initTabLayout();
        initRefreshLayout();
        initClickListener();

        //获取订单
        tvTabAll.performClick();

    }

    private void initClickListener() {
        // Each sub-tab resets paging through clickTab, stores its filter and clears any earlier
        // no-more-data state before requesting the first cloud-phone page.
        tvTabAll.setOnClickListener(v -> {
            clickTab(tvTabAll);
            orderType=0;
            setLoadMoreEnable(true);
            mBuyRecordPresenter.getOrderList(SaveValueToShared.getInstance().getTokenFromSP(this),orderType,page,pageSize,"cloudPhone");
        });
        tvTabAdd.setOnClickListener(v -> {
            clickTab(tvTabAdd);
            orderType=1;
            setLoadMoreEnable(true);
            mBuyRecordPresenter.getOrderList(SaveValueToShared.getInstance().getTokenFromSP(this),orderType,page,pageSize,"cloudPhone");
        });
        tvTabRenew.setOnClickListener(v -> {
            clickTab(tvTabRenew);
            orderType=2;
            setLoadMoreEnable(true);
            mBuyRecordPresenter.getOrderList(SaveValueToShared.getInstance().getTokenFromSP(this),orderType,page,pageSize,"cloudPhone");
        });
        tvTabUpgrade.setOnClickListener(v -> {
            clickTab(tvTabUpgrade);
            orderType=3;
            setLoadMoreEnable(true);
            mBuyRecordPresenter.getOrderList(SaveValueToShared.getInstance().getTokenFromSP(this),orderType,page,pageSize,"cloudPhone");
        });
    }
    private void initTabLayout() {
        // Switches between the cloud-phone and server order sources by matching the tab label
        // text. A label matching neither case only resets paging and requests nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                page=1;
                setLoadMoreEnable(true);
                switch (String.valueOf(tab.getText())){
                    case "云手机":
                        // Cloud-phone mode shows the sub-tab row again and reuses whatever
                        // orderType was last chosen there.
                        tabType=0;
                        llPhoneTab.setVisibility(View.VISIBLE);
                        mBuyRecordPresenter.getOrderList(SaveValueToShared.getInstance().getTokenFromSP(BuyRecordActivity.this),orderType,page,pageSize,"cloudPhone");

                        break;
                    case "云服务":
                        tabType=1;
                        // Server orders have no sub-filter, so the row is hidden and orderType is
                        // not sent.
                        llPhoneTab.setVisibility(View.GONE);
                        mBuyRecordPresenter.getServerOrderList(SaveValueToShared.getInstance().getTokenFromSP(BuyRecordActivity.this),page,pageSize,"server");
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * setNoMoreData(false) is required because an earlier empty page sets the flag, and load-more
     * would stay blocked across tab changes without this reset.
     */
    private void setLoadMoreEnable(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
        refreshLayout.setNoMoreData(false);
    }

    @Override
    protected void createPresenter() {
        mBuyRecordPresenter = new BuyRecordPresenter();
        mBuyRecordPresenter.attachView(this);
    }

    @Override
    public void reload() {

    }

    /**
     * Sets page to 1 so the response replaces the list. It then resets all four sub-tabs to the
     * outlined style before filling only the chosen one, so exactly one looks selected.
     */
    private void clickTab(TextView textView ) {
        page=1;
        tvTabAll.setTextColor(ResUtils.getColor(this,R.color.color_029ffc));
        tvTabAll.setBackgroundResource(R.drawable.rectangle_left_right_circle_029ffc_border);
        tvTabAdd.setTextColor(ResUtils.getColor(this,R.color.color_029ffc));
        tvTabAdd.setBackgroundResource(R.drawable.rectangle_left_right_circle_029ffc_border);
        tvTabRenew.setTextColor(ResUtils.getColor(this,R.color.color_029ffc));
        tvTabRenew.setBackgroundResource(R.drawable.rectangle_left_right_circle_029ffc_border);
        tvTabUpgrade.setTextColor(ResUtils.getColor(this,R.color.color_029ffc));
        tvTabUpgrade.setBackgroundResource(R.drawable.rectangle_left_right_circle_029ffc_border);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundResource(R.drawable.rectangle_029ffc_solid_360);

    }

    private void initRecycler() {
        LinearLayoutManager manager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recyclerRecord.setLayoutManager(manager);
        adapter = new BuyRecordAdapter(R.layout.item_buy_record,orderRecords);
        // The clicked position indexes orderRecords, the list handed to the adapter when it was
        // built.
        adapter.setOnItemClickListener(((recordAdapter, view, position) -> {
            //跳转到详情页面
            Intent intent=new Intent(BuyRecordActivity.this,BuyRecordDetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // "order_bean" is the key BuyRecordDetailActivity reads back with
            // getSerializableExtra.
            intent.putExtra("order_bean",orderRecords.get(position));
            startActivity(intent);
        }));
        recyclerRecord.setAdapter(adapter);
    }
    /**
     * Current source for refresh and load-more: 0 cloud phone, 1 server. Only the TabLayout
     * listener changes it.
     */
    private int tabType=0;
    /**
     * 刷新接口
     */
    public void initRefreshLayout() {
        //监听加载/刷新
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                page++;
                LogUtils.d("BuyRecordActivity","onLoadMore");
                // With page going from 1 to 2 and pageSize 10, the request asks for the second
                // block of ten, and the callback appends it instead of replacing.
                loadData();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                page=1;
                // Page 1 makes the success callback call setList, so the refreshed data replaces
                // the rows rather than being added after them.
                loadData();
            }
        });
    }

    private void loadData() {
        // A tabType other than 0 or 1 sends no request.
        switch (tabType) {
            case 0:
                mBuyRecordPresenter.getOrderList(SaveValueToShared.getInstance().getTokenFromSP(BuyRecordActivity.this), orderType, page, pageSize, "cloudPhone");
                break;
            case 1:
                mBuyRecordPresenter.getServerOrderList(SaveValueToShared.getInstance().getTokenFromSP(BuyRecordActivity.this),page, pageSize, "server");
                break;
        }

    }

    @Override
    public void getOrderListSuccess(List<OrderRecordBean> result) {
        // A null result returns before the refresh and load-more indicators are finished.
        if(result==null){
            LogUtils.e("BuyRecordActivity","record:bad result");
            return;
        }

        // An empty page marks the end of the list, and load-more stays off until setLoadMoreEnable
        // clears the flag. On page 1 the empty result still replaces the shown rows below.
        if (refreshLayout != null && result != null && result.size() == 0) {
            refreshLayout.setNoMoreData(true);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Page 1 means a tab switch or refresh, so the rows are replaced; any later page came from
        // load-more and is appended.
        if (page == 1) {
            adapter.setList(result);

        } else {
            adapter.addData(result);
        }

        if (refreshLayout != null) {
            // Both finishes run on every non-null response, with a 2000 ms delay, because either a
            // refresh or a load-more may be in progress.
            refreshLayout.finishLoadMore(2000);
            refreshLayout.finishRefresh(2000);
        }
    }

    @Override
    public void getServerOrderListSuccess(List<OrderRecordBean> result) {
        // Unlike the cloud-phone callback, null counts as the end of the list here. On page 1 the
        // shown rows are replaced by the empty result.
        if(result==null || result.size()==0){
            if(page==1){
                adapter.setList(result);
            }
            refreshLayout.setNoMoreData(true);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else{
            if (page == 1) {
                adapter.setList(result);
            } else {
                adapter.addData(result);
            }
            refreshLayout.finishLoadMore(2000);
            refreshLayout.finishRefresh(2000);
        }

    }


}
