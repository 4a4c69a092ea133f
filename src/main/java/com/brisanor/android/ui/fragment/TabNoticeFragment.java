/*
 * Shows notices in a pull-to-refresh list, ten per page, and opens ArticleActivity with the tapped
 * notice's id. The page field is the shared state. Refresh and reload set it to 1, and load-more
 * raises it before loadData asks NoticePresenter for that page. When the result arrives, page
 * decides whether the list is replaced or appended, and each outcome callback closes both the
 * refresh and the load-more indicators.
 */
package com.brisanor.android.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisanor.android.R;
import com.brisanor.android.adapter.NoticeAdapter;
import com.brisanor.android.base.AbstractUniversalFragment;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.contract.NoticeContract;
import com.brisanor.android.presenter.NoticePresenter;
import com.brisanor.android.ui.ArticleActivity;
import com.brisanor.android.util.SaveValueToShared;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页的公告 tab：分页的公告列表，点击打开文章详情
 */
public class TabNoticeFragment extends AbstractUniversalFragment implements NoticeContract.View {
    private NoticePresenter mNoticePresenter;
    private NoticeAdapter noticeAdapter;
    /**
     * The adapter is built on this list, and the click handler reads the tapped item's id from it
     * by position.
     */
    private List<FindBean> list = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    /**
     * Sent with every request as the page size, while page starts at 1 for the first request.
     */
    private static final int pageSize = 10;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_activity;
    }

    @Override
    protected void createPresenter() {
        mNoticePresenter = new NoticePresenter();
        mNoticePresenter.attachView(this);
    }

    @Override
    protected void initView(View view) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        RecyclerView listNotice = view.findViewById(R.id.list_history);
        listNotice.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Drops rows left from an earlier view so the adapter created next starts empty.
        list.clear();
        noticeAdapter = new NoticeAdapter(R.layout.item_teach, list);
        listNotice.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener((adapter, v, position) -> {
            Intent intent = new Intent(getActivity(), ArticleActivity.class);
            intent.putExtra("msg_id", list.get(position).getId());
            startActivity(intent);
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is sent. showError steps it back if the request fails.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        loadData();
    }

    private void loadData() {
        // "notice" selects which kind of entries the server returns. The token is read from shared
        // preferences on every call.
        mNoticePresenter.getNotice(SaveValueToShared.getInstance().getTokenFromSP(getActivity()), "notice", page, pageSize);
    }

    @Override
    public void getNoticeSuccess(List<FindBean> findBeans) {
        // 第一页替换列表，后面的页追加；空页表示没有更多
        if (findBeans == null || findBeans.isEmpty()) {
            // An empty first page empties the list. An empty later page keeps the rows already
            // shown and only marks that there is no more data.
            if (page == 1) {
                noticeAdapter.setList(findBeans);
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (page == 1) {
                // A refresh after several loaded pages replaces them all with page 1.
                noticeAdapter.setList(findBeans);
            } else {
                noticeAdapter.addData(findBeans);
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // 加载更多失败时退回页码，下次仍请求这一页
        if (page > 1) {
            page--;
        }
        // Passing false closes each indicator as failed rather than successful.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void reload() {
        // Restarts from page 1 so the result replaces the list.
        page = 1;
        loadData();
    }
}
