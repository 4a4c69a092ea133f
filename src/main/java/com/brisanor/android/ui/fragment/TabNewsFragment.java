/*
 * Shows a banner above a paged article list with pull-to-refresh and load-more. Refresh resets
 * page to 1 and load-more increments it; loadData then picks the request by tabType (0 sends
 * "news" to getFindList, 1 sends "course" to getFindCourse). Success callbacks replace the rows on
 * page 1 and append later pages, while an empty page marks that no more data exists. Likes are
 * toggled on the bean only after clickLikeSuccess reports success. initView runs initBanner first,
 * and initBanner calls the presenter, so createPresenter must have run before it.
 */
package com.brisanor.android.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.adapter.ActivityBannerAdapter;
import com.brisanor.android.adapter.NewAdapter;
import com.brisanor.android.adapter.TeachAdapter;
import com.brisanor.android.base.RefreshUniversalFragment;
import com.brisanor.android.bean.ActivityBannerBean;
import com.brisanor.android.bean.ActivityInfo;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.contract.bottom.DiscoveryContract;
import com.brisanor.android.presenter.bottom.DiscoveryPresenter;
import com.brisanor.android.ui.ArticleActivity;
import com.brisanor.android.util.DensityUtils;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.ResUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

public class TabNewsFragment extends RefreshUniversalFragment implements DiscoveryContract.View {
    @BindView(R.id.list_news)
    RecyclerView listNews;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private NewAdapter newAdapter;
    private TeachAdapter teachAdapter;
    private DiscoveryPresenter mDiscoveryPresenter;
    /**
     * Backing list for NewAdapter; the item click handler reads rows from this field by position.
     */
    private List<FindBean> list = new ArrayList<>();
    private List<FindBean> teachList = new ArrayList<>();
    /**
     * page is 1-based and pageSize is the number of items per request; both go into every list
     * request.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Only 0 and 1 are handled by loadData; any other value sends no request.
     */
    private int tabType = 0;//默认新闻
    @BindView(R.id.banner)
    Banner<ActivityBannerBean, ActivityBannerAdapter> banner;
    private ActivityBannerAdapter bannerAdapter;
    private List<ActivityBannerBean> bannerData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_news;
    }

    @Override
    protected void initView(View v) {
        initBanner();
        initRecycler();
        initRefreshLayout();
        loadData();
    }

    @Override
    protected void createPresenter() {
        mDiscoveryPresenter = new DiscoveryPresenter();
        mDiscoveryPresenter.attachView(this);
    }

    @Override
    public void reload() {
        // A null presenter means createPresenter has not run, so no request is attempted.
        if(mDiscoveryPresenter != null) {
            loadData();
        }
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, e.g. 2 becomes 3 and page 3 is fetched;
                // getFindListFail steps it back.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success callback replace the rows instead of appending.
                page = 1;
                loadData();
            }
        });
    }


    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        listNews.setLayoutManager(manager);
        list.clear();
        newAdapter = new NewAdapter(getContext(), R.layout.item_news, list);
        listNews.setAdapter(newAdapter);
        newAdapter.setOnLikeClickListener((viewHolder, bean, tvLike) -> {
            LogUtils.d("wq", "click like");
            String token = SaveValueToShared.getInstance().getTokenFromSP(getContext());
            int msgId = bean.getId();
            ImageView ivLike = viewHolder.getView(R.id.iv_like);
            // The row's like icon and count view are passed through the presenter so
            // clickLikeSuccess can update that exact row.
            mDiscoveryPresenter.clickLike(token, msgId, ivLike, bean, tvLike);
        });
        newAdapter.setOnItemClickListener(((adapter, view, position) -> {
            LogUtils.d("wq", "click item");
            // The view count is raised locally and the row redrawn before ArticleActivity opens,
            // e.g. 12 becomes 13, without waiting for a reload.
            int pageView = list.get(position).getViewNum();
            list.get(position).setViewNum(pageView + 1);
            newAdapter.notifyItemChanged(position);
            int msgId = list.get(position).getId();
            Intent intent = new Intent(getContext(), ArticleActivity.class);
            intent.putExtra("msg_id", msgId);
            startActivity(intent);
        }));
    }

    /**
     * Puts TeachAdapter over teachList on the same RecyclerView, replacing the news adapter; its
     * rows open ArticleActivity with "msg_id" like news rows do.
     */
    private void initTechRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        listNews.setLayoutManager(manager);
        teachList.clear();
        teachAdapter = new TeachAdapter(getContext(), R.layout.item_teach, teachList);
        listNews.setAdapter(teachAdapter);
        teachAdapter.setOnItemClickListener(((adapter, view, position) -> {
            int msgId = teachList.get(position).getId();
            Intent intent = new Intent(getContext(), ArticleActivity.class);
            intent.putExtra("msg_id", msgId);
            startActivity(intent);
        }));
    }

    private void initBanner() {
        // The adapter keeps its own copy of bannerData, so getBannerSuccess hands it the list again.
        mDiscoveryPresenter.getBanner();
        bannerAdapter = new ActivityBannerAdapter(getActivity(), bannerData);
        // Sizes are given in dp and converted to px: 4 dp wide when normal, 16 dp when selected, 4
        // dp tall with a 2 dp radius; the lifecycle observer ties banner playback to this
        // fragment.
        banner.setAdapter(bannerAdapter)
                .setBannerRound(16f)
                .setIndicator(new RectangleIndicator(getContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorNormalColor(ResUtils.getColor(getContext(), R.color.white_50))
                .setIndicatorSelectedColor(ResUtils.getColor(getContext(), R.color.white))
                .setIndicatorWidth(DensityUtils.dp2px(getContext(), 4), DensityUtils.dp2px(getContext(), 16))
                .setIndicatorRadius(DensityUtils.dp2px(getContext(), 2))
                .setIndicatorHeight(DensityUtils.dp2px(getContext(), 4))
                .setIndicatorSpace(3)
                .setBannerGalleryEffect(0,0,0,1f)
                .addBannerLifecycleObserver(this);
        banner.setOnBannerListener((data, position) -> {

        });
    }

    private void loadData() {
        switch (tabType) {
            case 0:
                mDiscoveryPresenter.getFindList(SaveValueToShared.getInstance().getTokenFromSP(getContext()), "news", page, pageSize);
                break;
            case 1:
                mDiscoveryPresenter.getFindCourse(SaveValueToShared.getInstance().getTokenFromSP(getContext()), "course", page, pageSize);
                break;
        }
    }

    @Override
    public void getFindListSuccess(List<FindBean> beanList) {
        LogUtils.d("wq", (beanList == null ? 0 : beanList.size()) + "--:beanList");
        // A null or empty page stops further load-more; the empty state appears only on page 1, so
        // rows from earlier pages stay visible.
        if (beanList == null || (beanList != null && beanList.size() == 0)) {
            refreshLayout.setNoMoreData(true);
            refreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                showEmpty(R.string.no_search_data);
            }
            return;
        }
        // Page 1 replaces the rows and later pages append, e.g. page 3 adds up to 10 more rows.
        if (page == 1) {
            newAdapter.setList(beanList);
        } else {
            newAdapter.addData(beanList);
        }
        showNormal();
        // Both finish calls are made because either gesture may have started the load; each closes
        // after a 1000 ms delay.
        refreshLayout.finishLoadMore(1000);
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void getFindListFail() {
        // A failed load-more gives its page back, so the next one asks for the same page again.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishLoadMore(1000);
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void getFindCourseSuccess(List<FindBean> beanList) {
        LogUtils.d("wq", (beanList == null ? 0 : beanList.size()) + "--:beanList");
        // Same empty-page handling as the news list, but rows go to teachAdapter.
        if (beanList == null || (beanList != null && beanList.size() == 0)) {
            refreshLayout.setNoMoreData(true);
            refreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                showEmpty(R.string.no_search_data);
            }
            return;
        }
        if (page == 1) {
            teachAdapter.setList(beanList);
        } else {
            teachAdapter.addData(beanList);
        }
        showNormal();
        refreshLayout.finishLoadMore(1000);
    }


    @Override
    public void clickLikeSuccess(ImageView ivLike, FindBean bean, TextView tvLike) {
        // On success the state flips: an unliked bean with 7 likes becomes liked with 8 and the
        // like icon, and a liked one drops back with the unlike icon; the whole list is then
        // redrawn.
        int num = bean.getLikeNum();
        if (bean.getIsLike() == 0) {
            bean.setIsLike(1);
            num += 1;
            ivLike.setImageResource(R.mipmap.like);
        } else {
            bean.setIsLike(0);
            num -= 1;
            ivLike.setImageResource(R.mipmap.unlike);
        }
        bean.setLikeNum(num);
        newAdapter.notifyDataSetChanged();
    }

    @Override
    public void getBannerSuccess(List<ActivityBannerBean> result) {
        // addAll appends, so each call adds its items after those already in bannerData.
        bannerData.addAll(result);
        bannerAdapter.setDatas(bannerData);
    }

    @Override
    public void getActivityListSuccess(List<ActivityInfo> result) {

    }
}
