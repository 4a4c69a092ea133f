/*
 * Shows a paged list of system notices for the logged-in user. createPresenter builds and attaches
 * the presenter, and initView wires the title, back button, refresh layout and list before
 * requesting the first page. The shared page counter ties the flow together: pull-to-refresh
 * resets it to 1, load-more increments it, and loadData sends its current value.
 * getSystemMsgSuccess then replaces the list for page 1 or appends for later pages, and closes the
 * refresh indicators.
 */
package com.brisanor.android.ui;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.adapter.SystemMsgAdapter;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.SystemMsgBean;
import com.brisanor.android.contract.SystemMsgContract;
import com.brisanor.android.presenter.SystemMsgPresenter;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgActivity extends AbstractUniversalActivity implements SystemMsgContract.View {
    private SystemMsgAdapter noticeAdapter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.listMsg)
    RecyclerView listMsg;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * This is the initial backing list handed to the adapter; later pages are fed through setList
     * and addData, not through this field.
     */
    private List<SystemMsgBean.DataBean.ListBean> list = new ArrayList<>();
    private static final String TAG = "SystemMsg";
    private SystemMsgPresenter mSystemMsgPresenter;
    //当前页码
    private int page = 1;
    //一页数据数量
    private static final int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.deal_msg);
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(view -> {
            finish();
        });
        initRefreshLayout();
        initRecycler();
        loadData();

    }

    @Override
    protected void createPresenter() {
        mSystemMsgPresenter = new SystemMsgPresenter();
        mSystemMsgPresenter.attachView(this);
    }

    /**
     * Both gestures go through loadData, and they differ only in how they move page before the
     * request.
     */
    public void initRefreshLayout() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request, so the first load-more after page 1
                // asks for page 2.
                page++;
                LogUtils.d(TAG, "onLoadMore");
                loadData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the success callback call setList, which replaces the list
                // instead of appending to it.
                page = 1;
                loadData();

            }

        });
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listMsg.setLayoutManager(manager);
        noticeAdapter = new SystemMsgAdapter(R.layout.item_msg, list);
        listMsg.setAdapter(noticeAdapter);
    }


    /**
     * If no user_id is stored, it returns without a request, and this method does not finish the
     * refresh indicators. A non-numeric stored id makes Integer.valueOf throw
     * NumberFormatException.
     */
    private void loadData() {
        String userId = SaveValueToShared.getInstance().getStringFromSP("login",this,"user_id", "");
        if (TextUtils.isEmpty(userId)){
            return;
        }
        // The request carries the token, the endpoint, the numeric user id, the current page and
        // the fixed page size of 10.
        mSystemMsgPresenter.getSystemMsg(SaveValueToShared.getInstance().getTokenFromSP(this),
                "https://cloud-phone.example//customerapi/api/notice/find", Integer.valueOf(userId), page, pageSize);
    }

    @Override
    public void reload() {

    }

    @Override
    public void getSystemMsgSuccess(SystemMsgBean.DataBean dataBean) {
        // Null data, a null list or an empty list means the end of the data.
        if (dataBean == null || dataBean.getList() == null || dataBean.getList().size() == 0) {
            // An empty first page clears the list. An empty later page leaves the items already
            // loaded in place.
            if (page == 1) {
                noticeAdapter.setList(dataBean == null ? null : dataBean.getList());
            }
            if (refreshLayout != null) {
                // Stops further load-more triggers until the flag is reset; during a refresh,
                // setNoMoreData(true) also finishes it.
                refreshLayout.setNoMoreData(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

        } else {
            // For example, a refresh sets page to 1 and shows up to 10 notices. One load-more then
            // sets page to 2 and appends the next batch below them.
            if (page == 1) {
                noticeAdapter.setList(dataBean.getList());
            } else {
                noticeAdapter.addData(dataBean.getList());
            }
            // The adapter is updated before this check, so a missing layout only skips closing the
            // indicators.
            if (refreshLayout == null) {

                return;
            }
            // Both indicators are closed because either a refresh or a load-more may have
            // triggered the request. The argument is a delay in milliseconds before each one
            // finishes.
            refreshLayout.finishLoadMore(2000);
            refreshLayout.finishRefresh(2000);
        }
    }
}
