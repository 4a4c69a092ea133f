/*
 * Activity center screen: a pull-to-refresh list of events fetched through
 * ActivityCenterPresenter. initView sets up the list and refresh control, then makes the first
 * request. Each request sends the stored token. The success callback passes a non-empty result to
 * CenterAdapter, and both callbacks stop the refresh spinner. Tapping a row opens ArticleActivity
 * with that row's position.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.adapter.CenterAdapter;
import com.brisanor.android.base.RefreshUniversalActivity;
import com.brisanor.android.bean.ActivityInfo;
import com.brisanor.android.contract.ActivityCenterContract;
import com.brisanor.android.presenter.ActivityCenterPresenter;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.ViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 *Description: 活动中心
 *
 */
public class ActivityCenterActivity extends RefreshUniversalActivity implements ActivityCenterContract.View{
    private static final String TAG = "ActivityCenterActivity";
    /** 返回*/
    @BindView(R.id.iv_back)
    ImageView ivBackBlack;
    /** 标题*/
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /** 右侧*/
    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.list_history)
    RecyclerView listHistory;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;


    private int page = 1;
    private int pageSize = 10;
    private List<ActivityInfo> centerList = new ArrayList<>();
    private CenterAdapter centerAdapter;
    private ActivityCenterPresenter activityCenterPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_center;
    }

    @Override
    protected void initView() {
        // The parent setup runs before the views below are configured.
        super.initView();
        tvTitle.setText(R.string.activity_center);
        ViewUtils.setVisible(View.GONE, ivRight);
        ivBackBlack.setImageResource(R.mipmap.back_black);
        ivBackBlack.setOnClickListener(v->finish());

        initCenterRecycler();
        initRefreshLayout();
        // The first fetch starts without waiting for a pull; later fetches come only from
        // pull-to-refresh.
        loadData();
    }

    private void initCenterRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listHistory.setLayoutManager(linearLayoutManager);
        // The list is emptied before the adapter takes it, so the adapter starts with no rows.
        centerList.clear();

        centerAdapter = new CenterAdapter(this, R.layout.item_teach, centerList);
        listHistory.setAdapter(centerAdapter);
        centerAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击这个位置
            startActivity(new Intent(ActivityCenterActivity.this, ArticleActivity.class).putExtra("active_position", position));
        });
    }
    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);//启用刷新
        // With load-more off, only a full reload is possible; each request is a single call with
        // just the token.
        refreshLayout.setEnableLoadMore(false);//禁用加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
    }

    @Override
    protected void createPresenter() {
        activityCenterPresenter = new ActivityCenterPresenter(); activityCenterPresenter.attachView(this);
    }

    @Override
    public void reload() {

    }

    private void loadData() {
        // The token is read again on every load, so a refresh uses whatever is saved at that
        // moment.
        activityCenterPresenter.getActivityList(SaveValueToShared.getInstance().getTokenFromSP(ActivityCenterActivity.this));
    }


    @Override
    public void getActivityListSuccess(List<ActivityInfo> activityInfoList) {
        // The spinner is stopped first, so it also ends when the method returns early below.
        refreshLayout.finishRefresh();
        // A null or empty result changes nothing, so rows from an earlier successful load stay on
        // screen.
        if (null == activityInfoList || activityInfoList.size() == 0 ) {//没有数据
            return;
        }
        centerAdapter.setList(activityInfoList);
    }

    @Override
    public void getActivityListFail() {
        // On failure only the spinner stops; the current rows stay and no message is shown.
        refreshLayout.finishRefresh();
    }
}
