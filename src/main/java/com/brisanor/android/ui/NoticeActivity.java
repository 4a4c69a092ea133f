/*
 * Shows a paged list of notices fetched through NoticePresenter, with pull-to-refresh and
 * load-more. initView wires the refresh listener and the RecyclerView, then asks for the first
 * page. Each request sends the stored token, the type "notice", the current page and a fixed page
 * size of 10. The presenter answers through getNoticeSuccess, and the page field decides whether
 * that answer replaces the rows or is appended to them. Tapping a row opens ArticleActivity with
 * that row's id.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.adapter.NoticeAdapter;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.contract.NoticeContract;
import com.brisanor.android.presenter.NoticePresenter;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends AbstractUniversalActivity implements NoticeContract.View{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.listMsg)
    RecyclerView listMsg;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private NoticeAdapter noticeAdapter;
    /**
     * The list handed to the adapter when it is built; the item click handler reads ids from it by
     * position.
     */
    private List<FindBean> list = new ArrayList<>();
    private NoticePresenter mNoticePresenter;
    /**
     * page starts at 1. Load-more raises it before loading, and refresh puts it back to 1.
     */
    private static final int pageSize = 10;
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.notice);
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(view -> finish());
        initRefreshLayout();
        initRecycler();
        // loadData calls mNoticePresenter, so createPresenter must already have run before this
        // point.
        loadData();
    }

    @Override
    protected void createPresenter() {
        mNoticePresenter = new NoticePresenter();
        mNoticePresenter.attachView(this);
    }

    private void initRecycler(){
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        listMsg.setLayoutManager(manager);
        noticeAdapter = new NoticeAdapter(R.layout.item_teach,list);
        listMsg.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes straight into list, so the click relies on list holding the same
            // rows the adapter shows.
            int id = list.get(position).getId();
            Intent intent = new Intent(NoticeActivity.this, ArticleActivity.class);
            intent.putExtra("msg_id",id);
            startActivity(intent);
        });
    }

    public void initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request so the next page is fetched. For example,
                // after the first load of page 1, the first swipe asks for page 2 with size 10.
                page = page + 1;
                LogUtils.d("NoticeActivity","onLoadMore");
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
    }

    private void loadData() {
        mNoticePresenter.getNotice(SaveValueToShared.getInstance().getTokenFromSP(this),"notice",page, pageSize);
    }

    @Override
    public void getNoticeSuccess(List<FindBean> findBeans) {
        // A null or empty answer is treated as the end of the data. On page 1 the adapter is given
        // that empty result. On later pages the rows already shown stay, and the footer is
        // switched to its no-more-data state.
        if (findBeans == null || (findBeans != null && findBeans.size() == 0)){
            if (page==1) {
                noticeAdapter.setList(findBeans);
            }
            if (refreshLayout!=null){
                refreshLayout.setNoMoreData(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else {
            // Page 1 means a first load or a refresh, so the rows are replaced. Any higher page is
            // a load-more, so the new rows are appended.
            if (page==1){
                noticeAdapter.setList(findBeans);
            }else {
                noticeAdapter.addData(findBeans);
            }
            if (refreshLayout!=null){
                // Both finish calls take a 2000 ms delay before the header or footer closes.
                refreshLayout.finishLoadMore(2000);
                refreshLayout.finishRefresh(2000);
            }
        }

    }

    @Override
    public void reload() {

    }
}
