/*
 * Shows tutorials ("course" entries) in a pull-to-refresh list of ten per page, built on
 * TeachAdapter, and opens ArticleActivity with the tapped entry's id. The page field drives the
 * flow. Refresh and reload set it to 1, load-more raises it, and loadData then calls
 * DiscoveryPresenter.getFindCourse. getFindCourseSuccess replaces the list on page 1 and appends
 * on later pages, while getFindListFail steps the page back. DiscoveryContract.View also declares
 * callbacks for other discovery lists, likes, banners and activities, which this tab leaves empty.
 */
package com.brisanor.android.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisanor.android.R;
import com.brisanor.android.adapter.TeachAdapter;
import com.brisanor.android.base.AbstractUniversalFragment;
import com.brisanor.android.bean.ActivityBannerBean;
import com.brisanor.android.bean.ActivityInfo;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.contract.bottom.DiscoveryContract;
import com.brisanor.android.presenter.bottom.DiscoveryPresenter;
import com.brisanor.android.ui.ArticleActivity;
import com.brisanor.android.util.SaveValueToShared;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页的教程 tab：分页的教程（course）列表，点击打开文章详情
 */
public class TabTechFragment extends AbstractUniversalFragment implements DiscoveryContract.View {
    private DiscoveryPresenter mDiscoveryPresenter;
    private TeachAdapter teachAdapter;
    /**
     * The adapter is built on this list, and the click handler looks up the tapped entry's id in
     * it by position.
     */
    private List<FindBean> teachList = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    /**
     * Page size sent with each request. page starts at 1 for the first request.
     */
    private static final int pageSize = 10;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_activity;
    }

    @Override
    protected void createPresenter() {
        mDiscoveryPresenter = new DiscoveryPresenter();
        mDiscoveryPresenter.attachView(this);
    }

    @Override
    protected void initView(View view) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        RecyclerView listTech = view.findViewById(R.id.list_history);
        listTech.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Clears rows from an earlier view so the new adapter starts empty.
        teachList.clear();
        teachAdapter = new TeachAdapter(getActivity(), R.layout.item_teach, teachList);
        listTech.setAdapter(teachAdapter);
        teachAdapter.setOnItemClickListener((adapter, v, position) -> {
            Intent intent = new Intent(getActivity(), ArticleActivity.class);
            intent.putExtra("msg_id", teachList.get(position).getId());
            startActivity(intent);
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. getFindListFail decrements it when the request
                // fails, so the same page is asked for again.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always asks for the first page, which replaces everything loaded so
                // far.
                page = 1;
                loadData();
            }
        });
        loadData();
    }

    private void loadData() {
        // "course" selects tutorials among the discovery entries. The token is read from shared
        // preferences on each call.
        mDiscoveryPresenter.getFindCourse(SaveValueToShared.getInstance().getTokenFromSP(getActivity()), "course", page, pageSize);
    }

    @Override
    public void getFindCourseSuccess(List<FindBean> beanList) {
        // 第一页替换列表，后面的页追加；空页表示没有更多
        if (beanList == null || beanList.isEmpty()) {
            // An empty first page clears the list. An empty later page keeps the shown rows and
            // only switches load-more to "no more data".
            if (page == 1) {
                teachAdapter.setList(beanList);
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (page == 1) {
                teachAdapter.setList(beanList);
            } else {
                // Appends after the existing rows. For example, page 3 adds entries 21 to 30.
                teachAdapter.addData(beanList);
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getFindListFail() {
        // 加载更多失败时退回页码，下次仍请求这一页
        if (page > 1) {
            // A failed refresh leaves page at 1.
            page--;
        }
        // Both indicators are closed as failed, whichever one was running.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void getFindListSuccess(List<FindBean> list) {
        // 本页只请求教程
    }

    @Override
    public void clickLikeSuccess(ImageView ivLike, FindBean bean, TextView tvLike) {
        // 教程列表没有点赞
    }

    @Override
    public void getBannerSuccess(List<ActivityBannerBean> list) {
        // 本页没有 banner
    }

    @Override
    public void getActivityListSuccess(List<ActivityInfo> list) {
        // 本页没有活动列表
    }

    @Override
    public void reload() {
        // Starting over at page 1 makes the result replace the list.
        page = 1;
        loadData();
    }
}
