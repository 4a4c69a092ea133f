/*
 * Shows a paged list of courses that the user can open as articles, with load-more enabled and
 * pull-to-refresh disabled. initView wires the course adapter and issues the first request.
 * loadData picks the presenter call from tabType: 0 runs a news search and 1 runs a course search,
 * always with the current keyword, page and page size. The matching success callback replaces the
 * adapter's list on page 1 or appends on later pages, and toggles between the empty and normal
 * views. Likes go through the presenter, and clickLikeSuccess updates the bean and the like icon
 * it hands back.
 */
package com.brisanor.android.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brisanor.android.R;
import com.brisanor.android.adapter.FeedbackAdapter;
import com.brisanor.android.adapter.NewAdapter;
import com.brisanor.android.adapter.TeachAdapter;
import com.brisanor.android.base.RefreshUniversalActivity;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.contract.SearchContract;
import com.brisanor.android.presenter.SearchPresenter;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.ViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TechActivity extends RefreshUniversalActivity implements SearchContract.View {
    private NewAdapter newAdapter;

    private TeachAdapter teachAdapter;
    private static final String TAG = "TechActivity";
    @BindView(R.id.list_history)
    RecyclerView listHistory;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * This is the backing list for the news adapter built in initRecycler.
     */
    private List<FindBean> list = new ArrayList<>();
    /**
     * This is the backing list for the course adapter; the item click handler reads the clicked
     * course's id from it by position.
     */
    private List<FindBean> teachList = new ArrayList<>();
    private List<String> key = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBackBlack;
    private SearchPresenter mSearchPresenter;
    private FeedbackAdapter feedbackAdapter;
    /**
     * The page starts at 1 and only load-more changes it, since refresh is disabled.
     */
    private int page = 1;
    //一页数据数量
    private int pageSize = 10;
    /**
     * Selects the request in loadData: 0 runs the news search and 1 runs the course search. Any
     * other value sends nothing.
     */
    private int tabType = 1;

    /**
     * This keyword is passed unchanged to both searches.
     */
    private String keyWord = "";
    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses the existing instance when TechActivity is already on top of
     * the task, instead of stacking a second one.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, TechActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tech;
    }

    @Override
    protected void initView() {
        // The base class setup runs before this screen configures its own views.
        super.initView();
        tvTitle.setText(R.string.use_method);
        ViewUtils.setVisible(View.GONE,ivRight);
        // The course adapter must exist before loadData runs, because searchCourseSuccess writes
        // into teachAdapter.
        initTechRecycler();
        initRefreshLayout();

        ivBackBlack.setImageResource(R.mipmap.back_black);
        ivBackBlack.setOnClickListener(view -> {
            finish();
        });
        loadData();
    }

    /**
     * 初始化刷新加载布局
     */
    private void initRefreshLayout() {
        // With refresh disabled, nothing resets page to 1 after the first load, so results only
        // ever grow.
        refreshLayout.setEnableRefresh(false);//关闭刷新
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                loadData();
            }
        });
    }

    /**
     * Sets a news adapter on the same RecyclerView, replacing whichever adapter was attached
     * before, and clears the news backing list.
     */
    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listHistory.setLayoutManager(manager);
        list.clear();
        newAdapter = new NewAdapter(this, R.layout.item_news, list);
        listHistory.setAdapter(newAdapter);
        // The holder's like icon, the bean and the count view go to the presenter, so
        // clickLikeSuccess can update exactly this row.
        newAdapter.setOnLikeClickListener((BaseViewHolder baseViewHolder, FindBean bean, TextView tvLike) -> {
            LogUtils.d("wq", "click like");

            String token = SaveValueToShared.getInstance().getTokenFromSP(this);
            int msgId = bean.getId();
            ImageView ivLike = baseViewHolder.getView(R.id.iv_like);
            mSearchPresenter.clickLike(token, msgId, ivLike, bean, tvLike);
            //点击like不需要跳转文章详情界面
        });
        newAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            LogUtils.d("wq", "click item");
        });
    }

    /**
     * The course adapter shares listHistory with the news adapter; whichever setup method runs
     * last owns the view.
     */
    private void initTechRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listHistory.setLayoutManager(manager);
        teachList.clear();
        teachAdapter = new TeachAdapter(this, R.layout.item_teach, teachList);
        listHistory.setAdapter(teachAdapter);
        // Opens ArticleActivity for the clicked course, passing its id under the "msg_id" extra.
        teachAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            int id = teachList.get(position).getId();
            Intent intent = new Intent(this, ArticleActivity.class);
            intent.putExtra("msg_id", id);
            startActivity(intent);
        });
    }

    private void loadData() {
        switch (tabType) {
            case 0:
                mSearchPresenter.search(SaveValueToShared.getInstance().getTokenFromSP(this), "news", keyWord, page, pageSize);
                break;
            case 1:
                mSearchPresenter.searchCourse(SaveValueToShared.getInstance().getTokenFromSP(this), "course", keyWord, page, pageSize);
                break;

        }
    }

    @Override
    protected void createPresenter() {
        mSearchPresenter = new SearchPresenter();
        mSearchPresenter.attachView(this);
    }




    @Override
    public void searchSuccess(List<FindBean> beanList) {
        LogUtils.d("wq", (beanList == null ? 0 : beanList.size()) + "--:beanList");
        // An empty result on page 1 clears the list and shows the empty message. On any page it
        // stops further load-more triggers.
        if (beanList == null || (beanList != null && beanList.size() == 0)) {
            if (page == 1) {
                newAdapter.setList(beanList);
                showEmpty(R.string.no_search_data);
            }
            refreshLayout.setNoMoreData(true);
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (page == 1) {
                newAdapter.setList(beanList);
            } else {
                newAdapter.addData(beanList);
            }
            showNormal();
            // Closes the load-more indicator after 1000 ms and leaves load-more enabled for the
            // next page.
            refreshLayout.finishLoadMore(1000);
        }
    }

    @Override
    public void searchCourseSuccess(List<FindBean> beanList) {
        LogUtils.d("wq", (beanList == null ? 0 : beanList.size()) + "--:beanList");
        // This mirrors searchSuccess for the course adapter, with null checks on refreshLayout.
        if (beanList == null || (beanList != null && beanList.size() == 0)) {
            if (page == 1) {
                teachAdapter.setList(beanList);
                showEmpty(R.string.no_search_data);
            }
            if (refreshLayout != null) {
                refreshLayout.setNoMoreData(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (page == 1) {
                teachAdapter.setList(beanList);
            } else {
                teachAdapter.addData(beanList);
            }
            showNormal();
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore(1000);
            }
        }
    }

    @Override
    public void clickLikeSuccess(ImageView ivLike, FindBean bean, TextView textView) {
        // The like state is toggled locally after the server call succeeds. For example, likeNum 5
        // with isLike 0 becomes isLike 1 and likeNum 6 with the liked icon. Any nonzero isLike
        // counts as liked and decrements the count.
        int like = bean.getLikeNum();
        if (bean.getIsLike() == 0) {
            bean.setIsLike(1);
            ++like;
            ivLike.setImageResource(R.mipmap.like);
        } else {
            bean.setIsLike(0);
            --like;
            ivLike.setImageResource(R.mipmap.unlike);
        }
        bean.setLikeNum(like);
        // Every row is rebound so the changed like count is redrawn; only the icon is set directly
        // above.
        newAdapter.notifyDataSetChanged();
    }

    @Override
    public void reload() {
        // Reloading waits until createPresenter has run, since loadData dereferences
        // mSearchPresenter.
        if (mSearchPresenter != null) {
            loadData();
        }
    }
}
