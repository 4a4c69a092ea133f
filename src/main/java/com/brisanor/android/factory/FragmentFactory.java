/*
 * Creates the five bottom-tab fragments by index. One shared factory is built lazily with
 * double-checked locking. getFragment builds a new fragment on every call, so the caller must keep
 * each one rather than call again for the same tab.
 */
package com.brisanor.android.factory;

import androidx.fragment.app.Fragment;

import com.brisanor.android.ui.fragment.BackupFragment;
import com.brisanor.android.ui.fragment.DiscoveryFragment;
import com.brisanor.android.ui.fragment.HomeFragment;
import com.brisanor.android.ui.fragment.MineFragment;
import com.brisanor.android.ui.fragment.MsgFragment;

/**
 * 首页底部五个标签的Fragment：0云手机 1备份 2发现 3消息 4我的
 */
public class FragmentFactory {
    private static final int TAB_HOME = 0;
    private static final int TAB_BACKUP = 1;
    private static final int TAB_DISCOVERY = 2;
    private static final int TAB_MSG = 3;
    private static final int TAB_MINE = 4;
    /**
     * Must equal the number of cases in getFragment. Callers that loop from 0 to getFragmentSize()
     * - 1 would get null at an index the switch does not cover.
     */
    private static final int TAB_SIZE = 5;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile FragmentFactory instance;

    public static FragmentFactory getInstance() {
        if (instance == null) {
            synchronized (FragmentFactory.class) {
                if (instance == null) {
                    instance = new FragmentFactory();
                }
            }
        }
        return instance;
    }

    /**
     * 每次新建该位置的Fragment（TabManager每页只要一次），位置无效时返回null
     */
    public Fragment getFragment(int position) {
        switch (position) {
            case TAB_HOME:
                return new HomeFragment();
            case TAB_BACKUP:
                return new BackupFragment();
            case TAB_DISCOVERY:
                return new DiscoveryFragment();
            case TAB_MSG:
                return new MsgFragment();
            case TAB_MINE:
                return new MineFragment();
            default:
                return null;
        }
    }

    public int getFragmentSize() {
        return TAB_SIZE;
    }
}
