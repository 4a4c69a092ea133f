/*
 * Hands FragmentPagerAdapter its fragments by position from the caller's list and its titles from
 * a parallel array.
 */
package com.brisanor.android.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tabbed ViewPager: one fragment per tab, titled from the given titles in the same order.
 */
public class CustomTabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept by reference, not copied, so the caller's list is what getItem and getCount read.
     */
    private List<Fragment> mFragments;
    private Context mContext;
    private String[] mTitles;

    /**
     * @param behavior FragmentPagerAdapter behaviour, e.g. 1 = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     */
    public CustomTabPagerAdapter(FragmentManager fm, List<Fragment> fragments, Context context, String[] titles, int behavior) {
        // behavior is passed through unchanged to FragmentPagerAdapter.
        super(fm, behavior);
        mFragments = fragments;
        mContext = context;
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives an empty pager.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the end of the titles, or a null array, give no title, so fewer titles
        // than fragments is allowed.
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }
}
