/*
 * Switches one container between tab pages, each a Fragment tagged "tab_" plus its position. The
 * listener is asked for a page only the first time its position is shown, and the page is then
 * added. Later switches just hide the previous page and show the stored one, so pages keep their
 * state while hidden. getFragment finds pages by that tag, which is how showTab tells a new page
 * from one already added.
 */
package com.brisanor.android.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 在一个容器里切换标签页：每页第一次显示时向监听者要Fragment并加入，之后只显示或隐藏。
 * 创建后即显示第0页。
 */
public class TabManager {
    private static final String TAG_PREFIX = "tab_";
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final GetFragmentListener listener;
    /**
     * -1 means no page is shown yet, so the first switch hides nothing.
     */
    private int currentTab = -1;

    public interface GetFragmentListener {
        Fragment getFragment(int position);
    }

    public TabManager(FragmentActivity activity, int containerId, GetFragmentListener listener) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerId = containerId;
        this.listener = listener;
        showTab(0);
    }

    public void showTab(int position) {
        if (position == currentTab) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment current = getFragment(currentTab);
        if (current != null) {
            transaction.hide(current);
        }
        Fragment target = getFragment(position);
        if (target == null) {
            target = listener.getFragment(position);
            if (target == null) {
                // If the listener has no page, the transaction is dropped uncommitted: the old
                // page stays visible and currentTab is unchanged.
                return;
            }
            transaction.add(containerId, target, TAG_PREFIX + position);
        } else {
            transaction.show(target);
        }
        transaction.commitAllowingStateLoss();
        // 立即执行，切换后马上就能取到Fragment
        fragmentManager.executePendingTransactions();
        currentTab = position;
    }

    /**
     * @return 该位置已加入的Fragment，还没显示过时为null
     */
    public Fragment getFragment(int position) {
        return position < 0 ? null : fragmentManager.findFragmentByTag(TAG_PREFIX + position);
    }
}
