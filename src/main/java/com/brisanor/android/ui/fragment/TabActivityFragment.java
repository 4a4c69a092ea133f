/*
 * Lists activity entries in a vertical RecyclerView that supports pull-to-refresh only. initView
 * builds the adapter, sets up refresh and loads once; each pull-down repeats the same presenter
 * request with the stored token. The result callbacks stop the refresh spinner and, on a non-empty
 * result, replace the adapter's rows. Tapping a row opens ArticleActivity with that row's
 * position.
 */
package com.brisanor.android.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.adapter.CenterAdapter;
import com.brisanor.android.base.AbstractUniversalFragment;
import com.brisanor.android.bean.ActivityInfo;
import com.brisanor.android.contract.ActivityCenterContract;
import com.brisanor.android.presenter.ActivityCenterPresenter;
import com.brisanor.android.ui.ArticleActivity;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TabActivityFragment extends AbstractUniversalFragment implements ActivityCenterContract.View {
    private ActivityCenterPresenter activityCenterPresenter;
    private CenterAdapter centerAdapter;
    /**
     * Backing list handed to CenterAdapter; later results go in through setList rather than
     * through this field.
     */
    private List<ActivityInfo> centerList = new ArrayList<>();

    @BindView(R.id.list_history)
    RecyclerView listHistory;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_activity;
    }

    @Override
    protected void initView(View view) {
        initCenterRecycler();
        initRefreshLayout();
        loadData();
    }

    @Override
    protected void createPresenter() {
        activityCenterPresenter = new ActivityCenterPresenter();
        activityCenterPresenter.attachView(this);
    }

    @Override
    public void reload() {

    }

    private void initCenterRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        listHistory.setLayoutManager(manager);
        // Cleared before the adapter receives it, so a rebuilt view starts with no rows.
        centerList.clear();
        centerAdapter = new CenterAdapter(getActivity(), R.layout.item_teach, centerList);
        listHistory.setAdapter(centerAdapter);
        centerAdapter.setOnItemClickListener(((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), ArticleActivity.class);
            // Sends only the row index under "active_position", not an item id.
            intent.putExtra("active_position", position);
            startActivity(intent);
        }));
    }

    /**
     * 刷新数据
     */
    private void initRefreshLayout() {
        // Only pull-down refresh is active; manual and automatic load-more are both off, so the
        // whole list comes from one request.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    private void loadData() {
        // The stored token is passed as it is, even when empty; no local check is made.
        activityCenterPresenter.getActivityList(SaveValueToShared.getInstance().getTokenFromSP(getActivity()));
    }

    @Override
    public void getActivityListSuccess(List<ActivityInfo> result) {
        // The spinner is stopped first so it ends even when the result is null or empty, and in
        // that case the earlier rows stay.
        refreshLayout.finishRefresh();
        if (result == null || result.size() == 0) {
            return;
        }
        centerAdapter.setList(result);
    }

    @Override
    public void getActivityListFail() {
        LogUtils.e("wq", "getActivityListFail");
        // A failure only logs and stops the spinner; the rows already shown are kept.
        refreshLayout.finishRefresh();
    }

}
