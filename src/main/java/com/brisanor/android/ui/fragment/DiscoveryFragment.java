/*
 * Hosts four content tabs (news, notice, tech, activity) in a ViewPager linked to a TabLayout,
 * plus a search field that opens SearchActivity. initView builds the tabs once through
 * initTabLayout. Each tab gets a custom view whose text is drawn selected at 16sp and unselected
 * at 13sp, and a selection listener keeps that styling in step as the user switches tabs. No
 * presenter is used.
 */
package com.brisanor.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brisanor.android.R;
import com.brisanor.android.adapter.CustomTabPagerAdapter;
import com.brisanor.android.base.RefreshUniversalFragment;
import com.brisanor.android.ui.SearchActivity;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryFragment extends RefreshUniversalFragment {

    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Tab titles, index-aligned with the child fragments built in initTabLayout.
     */
    private String[] tabs;

    private CustomTabPagerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discovery;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        initTabLayout();
        LogUtils.d("wq", "DiscoveryFragment onViewCreated");
        // Search opens through the onNoDoubleClick hook of Utils.NoDoubleClickListener rather than
        // through a plain click listener.
        tvSearch.setOnClickListener(new Utils.NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                SearchActivity.start(getActivity());
            }
        });
    }

    @Override
    protected void createPresenter() {

    }

    private void initTabLayout() {
        // This order must match fragmentList below, because tab i is titled tabs[i] and shows the
        // i-th fragment.
        tabs = new String[]{
                getString(R.string.tab_news),
                getString(R.string.tab_notice),
                getString(R.string.tab_tech),
                getString(R.string.tab_activity)};
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabs.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        tabLayout.setupWithViewPager(viewPager);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new TabNewsFragment());
        fragmentList.add(new TabNoticeFragment());
        fragmentList.add(new TabTechFragment());
        fragmentList.add(new TabActivityFragment());
        // Child fragments go through getChildFragmentManager so they belong to this fragment
        // rather than to the activity.
        adapter = new CustomTabPagerAdapter(getChildFragmentManager(), fragmentList, getActivity(), tabs, 1);
        viewPager.setAdapter(adapter);
        // Custom views are applied only after setAdapter, because a TabLayout linked by
        // setupWithViewPager rebuilds its tabs from the adapter when one is set. Tab 0 starts
        // styled as selected since the pager opens on page 0.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.tab_item);
                if (i == 0) {
                    TextView tvTab = tab.getCustomView().findViewById(R.id.tab_text);
                    initTabText(true, tvTab, 16, tabs[i]);
                } else {
                    TextView tvTab = tab.getCustomView().findViewById(R.id.tab_text);
                    initTabText(false, tvTab, 13, tabs[i]);
                }
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null || tab == null) {
                    return;
                }
                // Only size and selected state change on a switch; the title set when the tab was
                // created stays.
                TextView tabTextSelect = tab.getCustomView().findViewById(R.id.tab_text);
                initTabText(true, tabTextSelect, 16);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null || tab == null) {
                    return;
                }
                TextView tabTextUnSelect = tab.getCustomView().findViewById(R.id.tab_text);
                initTabText(false, tabTextUnSelect, 13);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Full styling used when a tab is created; setTextSize(float) takes sp units. A null tab_text
     * view is skipped without error.
     */
    private void initTabText(boolean isSelected, TextView tvTab, float size, String title) {
        if (tvTab == null) {
            return;
        }
        tvTab.setSelected(isSelected);
        tvTab.setTextSize(size);
        tvTab.setText(title);
    }

    /**
     * Same as the overload above but leaves the text untouched, for use on selection changes.
     */
    private void initTabText(boolean isSelected, TextView tvTab, float size) {
        if (tvTab == null) {
            return;
        }
        tvTab.setSelected(isSelected);
        tvTab.setTextSize(size);
    }

    @Override
    public void reload() {

    }
}
