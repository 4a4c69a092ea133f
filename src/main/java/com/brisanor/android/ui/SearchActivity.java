/*
 * Runs a search screen with two modes that share one set of views: a history mode showing saved
 * keywords in a grid, and a results mode showing a tab bar and a paged result list. Tapping the
 * search button, directly or through a history keyword, moves the keyword to the front of a
 * comma-joined history kept in shared preferences, resets page to 1 and asks SearchPresenter for
 * news or course results according to tabType. The presenter answers through searchSuccess or
 * searchCourseSuccess, which replace the list on page 1 and append on later pages. Load-more
 * raises page, and the tabs swap adapter and type. The fields page, tabType, keyWord and isSearch
 * carry this state between the listeners and callbacks.
 */
package com.brisanor.android.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brisanor.android.R;
import com.brisanor.android.adapter.FeedbackAdapter;
import com.brisanor.android.adapter.NewAdapter;
import com.brisanor.android.adapter.TeachAdapter;
import com.brisanor.android.base.RefreshUniversalActivity;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.contract.SearchContract;
import com.brisanor.android.presenter.SearchPresenter;
import com.brisanor.android.util.DialogUtil;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends RefreshUniversalActivity implements SearchContract.View {

    private static final String TAG = "SearchActivity";

    @BindView(R.id.back_black)
    ImageView ivBackBlack;

    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.list_history)
    RecyclerView listHistory;

    @BindView(R.id.list_key)
    RecyclerView listKey;

    @BindView(R.id.iv_delete_history)
    ImageView ivDelete;

    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;

    private NewAdapter newAdapter;

    private TeachAdapter teachAdapter;

    private List<FindBean> list = new ArrayList<>();

    private List<FindBean> teachList = new ArrayList<>();

    /**
     * History keywords, newest first. The same list object is handed to FeedbackAdapter and is
     * cleared and refilled in place, so each change is followed by feedbackAdapter.setList(key).
     */
    List<String> key = new ArrayList<>();

    /**
     * Page number sent to the presenter, starting at 1. A new search or a tab change resets it to
     * 1, and each load-more adds one.
     */
    private int page = 1;

    private int pageSize = 10;

    /**
     * 0 for news results and 1 for course results; set by the tab listener and read by loadData.
     */
    private int tabType = 0;

    private String keyWord = "";

    /**
     * True while results mode is showing; the back button uses it to decide between finishing and
     * returning to history mode.
     */
    private boolean isSearch = false;

    FeedbackAdapter feedbackAdapter;

    private SearchPresenter mSearchPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        super.initView();
        // In results mode, back does not close the screen: it restores the history views, clears
        // the typed text and sets isSearch false, so only a second press finishes.
        ivBackBlack.setOnClickListener(v -> {
            if (!isSearch) {
                finish();
            } else {
                tabLayout.setVisibility(View.GONE);
                listHistory.setVisibility(View.GONE);
                listKey.setVisibility(View.VISIBLE);
                rlHistory.setVisibility(View.VISIBLE);
                hideCurrentView();
                etSearch.setText("");
                isSearch = false;
            }
        });

        tvSearch.setOnClickListener(v -> {
            LogUtils.d(TAG, "click search");
            // An empty box does nothing, so no blank keyword is saved or searched.
            if (TextUtils.isEmpty(etSearch.getText())) {
                return;
            }
            isSearch = true;
            tabLayout.setVisibility(View.VISIBLE);
            listHistory.setVisibility(View.VISIBLE);
            listKey.setVisibility(View.GONE);
            rlHistory.setVisibility(View.GONE);
            keyWord = String.valueOf(etSearch.getText());
            String history = SaveValueToShared.getInstance().getKeyFromSP(this);
            String saveKey;
            if (TextUtils.isEmpty(history)) {
                saveKey = keyWord;
                key.clear();
                key.add(saveKey);
            } else {
                // Example: stored "a,b,c" with keyword "b" keeps a and c, then the keyword goes to
                // the front, giving [b,a,c] and the string "b,a,c". A repeated keyword is thus
                // moved rather than duplicated.
                String[] historyList = history.split(",");
                key.clear();
                for (int i = 0; i < historyList.length; i++) {
                    if (!keyWord.equals(historyList[i])) {
                        LogUtils.d(TAG, historyList[i]);
                        key.add(historyList[i]);
                    }
                }
                key.add(0, keyWord);
                saveKey = getHistoryString(key, "");
            }
            LogUtils.d(TAG, saveKey);
            SaveValueToShared.getInstance().setKeyToSP(this, saveKey);
            feedbackAdapter.setList(key);
            page = 1;
            loadData();
            // The button stays unclickable until a success callback makes it clickable again, so a
            // second tap cannot start an overlapping page-1 search.
            tvSearch.setClickable(false);
        });
        initTablayout();
        initRecycler();
        initRefreshLayout();
        initKeyRecycler();
        // History is cleared only in the dialog's OK callback, which empties the stored string and
        // the shared key list and then refreshes the grid. Cancel leaves everything as it is.
        ivDelete.setOnClickListener(v -> {
            DialogUtil.showDeleteHistoryDialog(SearchActivity.this, R.layout.dialog_delete_history, new DialogUtil.OnClickBtnOkListener() {
                @Override
                public void onClickBtnok(EditText etGroup, EditText etDay) {
                    SaveValueToShared.getInstance().setKeyToSP(SearchActivity.this, "");
                    key.clear();
                    feedbackAdapter.setList(key);
                }

                @Override
                public void onClickBtncancel() {

                }
            });

        });
    }

    /**
     * Appends the keys to history, separated by commas. For example, ["b","a","c"] with "" gives
     * "b,a,c". An empty list returns history unchanged.
     */
    private String getHistoryString(List<String> keys, String history) {
        if (keys.size() == 0) {
            return history;
        }
        if (keys.size() == 1) {
            return history + keys.get(0);
        }
        for (int i = 0; i < keys.size(); i++) {
            if (i == keys.size() - 1) {
                history = history + keys.get(i);
            } else {
                history = history + keys.get(i) + ",";
            }
        }


        LogUtils.d(TAG, "key:" + history);
        return history;
    }

    private void initTablayout() {
        // Each selection builds a fresh adapter over a cleared list for the chosen type and loads
        // page 1 with the current keyWord. Reselecting the current tab does nothing, and a label
        // matching neither case leaves the state unchanged.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (String.valueOf(tab.getText())) {
                    case "资讯":
                        initRecycler();
                        tabType = 0;
                        page = 1;
                        loadData();

                        break;
                    case "教程":
                        initTechRecycler();
                        tabType = 1;
                        page = 1;
                        loadData();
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

    private void initRefreshLayout() {
        // Pull-to-refresh is off. Only load-more fetches, by advancing page and reusing loadData,
        // so new results add to what is already shown.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                loadData();
            }
        });
    }

    private void initKeyRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        listKey.setLayoutManager(gridLayoutManager);
        feedbackAdapter = new FeedbackAdapter(R.layout.item_key, key);
        listKey.setAdapter(feedbackAdapter);
        feedbackAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tapped keyword is put into the box and the search click handler is run, which also
            // moves that keyword to the front of history.
            keyWord = key.get(position);
            etSearch.setText(keyWord);
            tvSearch.performClick();
        });

        // feedbackAdapter is created above during initView, before any click can reach the search
        // listener that calls setList on it.
        String history = SaveValueToShared.getInstance().getKeyFromSP(this);
        LogUtils.d(TAG, history);
        key.clear();
        // an empty history would otherwise show up as one blank entry
        if (!TextUtils.isEmpty(history)) {
            String[] historyList = history.split(",");
            for (int i = 0; i < historyList.length; i++) {
                key.add(historyList[i]);
            }
        }
        feedbackAdapter.setList(key);
    }

    /**
     * Called at start and when the first tab is selected. Each call replaces the adapter and
     * clears list, so earlier results are dropped.
     */
    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listHistory.setLayoutManager(linearLayoutManager);
        list.clear();
        newAdapter = new NewAdapter(this, R.layout.item_news, list);
        listHistory.setAdapter(newAdapter);
        // A like tap passes the current token, the row's bean and its icon to the presenter. The
        // count and icon change only later, in clickLikeSuccess.
        newAdapter.setOnLikeClickListener((holder, bean, iv) -> {
            LogUtils.d("wq", "click like");
            String token = SaveValueToShared.getInstance().getTokenFromSP(this);
            int id = bean.getId();
            ImageView view = holder.getView(R.id.iv_like);
            mSearchPresenter.clickLike(token, id, view, bean, iv);

        });
        newAdapter.setOnItemClickListener((adapter, view, position) -> {
            LogUtils.d("wq", "click item");
        });
    }

    /**
     * Follows the same pattern for course results: a new TeachAdapter over a cleared teachList,
     * shown in the same RecyclerView.
     */
    private void initTechRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listHistory.setLayoutManager(linearLayoutManager);
        teachList.clear();
        teachAdapter = new TeachAdapter(this, R.layout.item_teach, teachList);
        listHistory.setAdapter(teachAdapter);
        teachAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        });

    }

    /**
     * tabType 0 searches "news" and 1 searches "course". Any other value sends nothing. The token
     * is read again on every call. A first page (a new search or tab) lets load-more page again.
     */
    private void loadData() {
        if (page == 1) refreshLayout.setNoMoreData(false);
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

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses an instance already at the top of the task instead of
     * stacking a second search screen.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SearchActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    /**
     * 搜索资讯
     */
    @Override
    public void searchSuccess(List<FindBean> beanList) {
        LogUtils.d("wq", (beanList == null ? 0 : beanList.size()) + "--:beanList");
        tvSearch.setClickable(true);
        // For non-empty results, page 1 replaces the rows and later pages append.
        // finishLoadMore(1000) ends the load-more indicator after 1000 ms.
        if (beanList != null && beanList.size() != 0) {
            if (page == 1) {

                newAdapter.setList(beanList);
            } else {

                newAdapter.addData(beanList);
            }

            showNormal();
            refreshLayout.finishLoadMore(1000);
        } else {
            // For null or empty results, page 1 replaces the list and shows the empty state, while
            // later pages keep their rows. In both cases load-more stays marked as having no more
            // data until a page-1 request resets it; for example, if page 3 returns nothing, the
            // rows from pages 1 and 2 remain.
            if (page == 1) {
                newAdapter.setList(beanList);
                showEmpty(R.string.no_search_data);

            }
            refreshLayout.setNoMoreData(true);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 搜索课程
     */
    @Override
    public void searchCourseSuccess(List<FindBean> beanList) {
        LogUtils.d("wq", (beanList == null ? 0 : beanList.size()) + "--:beanList");
        tvSearch.setClickable(true);
        // Applies the same rules as searchSuccess, using teachAdapter.
        if (beanList != null && beanList.size() != 0) {
            if (page == 1) {

                teachAdapter.setList(beanList);
            } else {

                teachAdapter.addData(beanList);
            }

            showNormal();
            refreshLayout.finishLoadMore(1000);
        } else {
            if (page == 1) {
                teachAdapter.setList(beanList);
                showEmpty(R.string.no_search_data);
            }
            refreshLayout.setNoMoreData(true);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 资讯列表点赞
     */
    @Override
    public void clickLikeSuccess(ImageView view, FindBean bean, TextView tvLike) {
        int likeNum = bean.getLikeNum();
        // isLike 0 means not liked, and any other value counts as liked. Example: likeNum 5 with
        // isLike 0 becomes 6 with the liked icon, and the next success brings it back to 5 with
        // the unliked icon.
        if (bean.getIsLike() == 0) {
            bean.setIsLike(1);
            likeNum = likeNum + 1;
            view.setImageResource(R.mipmap.like);
        } else {
            bean.setIsLike(0);
            likeNum = likeNum - 1;
            view.setImageResource(R.mipmap.unlike);
        }
        bean.setLikeNum(likeNum);
        // The bean is changed in place, so a full refresh redraws its row with the new count.
        newAdapter.notifyDataSetChanged();
    }

    /**
     * 重新加载数据的回调
     */
    @Override
    public void reload() {
        // Repeats the last request with the current page, tabType and keyWord; nothing is sent
        // before the presenter exists.
        if (mSearchPresenter != null) {
            loadData();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks DialogUtil to dismiss its common dialog as the activity goes away.
        DialogUtil.dismissCommonDialog();
    }

}
