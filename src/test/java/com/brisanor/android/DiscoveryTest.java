package com.brisanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brisanor.android.ui.ActivityCenterActivity;
import com.brisanor.android.ui.ArticleActivity;
import com.brisanor.android.ui.MainActivity;
import com.brisanor.android.ui.NoticeActivity;
import com.brisanor.android.ui.SearchActivity;
import com.brisanor.android.ui.TechActivity;
import com.brisanor.android.ui.fragment.TabActivityFragment;
import com.brisanor.android.ui.fragment.TabNewsFragment;
import com.brisanor.android.ui.fragment.TabNoticeFragment;
import com.brisanor.android.ui.fragment.TabTechFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Supplier;

import standin.Content;
import standin.Seed;

/** J28-J30: the Discovery tab, search with its history, tutorials, notices and the activity centre. */
public class DiscoveryTest extends AppTestBase {

    /**
     * The 100 ms of looper time lets delayed posts from the tab switch run, so the tab's fragment
     * exists before tab() looks for it.
     */
    private MainActivity discovery() {
        signIn(Seed.PHONE);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.rl_discovery).performClick();
        idle(100);
        return main;
    }

    /** The view of the shown fragment of this type, found among the activity's fragments and those nested in them. */
    static View tab(FragmentActivity activity, Class<? extends Fragment> type) {
        // Failing here names the missing fragment, instead of letting the test fail later on a
        // null view.
        View found = tab(activity.getSupportFragmentManager(), type);
        if (found == null) throw new AssertionError(type.getSimpleName() + " not shown");
        return found;
    }

    private static View tab(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment f : manager.getFragments()) {
            // A matching fragment gives its view, which may be null; the search then goes on.
            // Otherwise only fragments that are added are searched inside, through their child
            // managers.
            View found = type.isInstance(f) ? f.getView() : f.isAdded() ? tab(f.getChildFragmentManager(), type) : null;
            if (found != null) return found;
        }
        return null;
    }

    static int rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        // -1 tells "no adapter yet" apart from an empty list, so a wait for 0 rows cannot pass
        // before an adapter is set.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static void waitRows(View root, int listId, int count) {
        // Looper time before the wait lets posted adapter updates run. Looper time after it lets
        // the rows be laid out, so tests can tap them with findViewByPosition.
        idle(50);
        waitUntil(count + " rows", () -> rows(root, listId) == count);
        idle(50);
    }

    /** Pulls up for the next page, as a user does at the list's end, and waits till it is in; false when there is no more. */
    static boolean loadMore(standin.CloudServer server, View root) {
        SmartRefreshLayout refresh = root.findViewById(R.id.refresh_layout);
        // only a request for a later page counts: the screen's other requests may still be arriving
        int asked = server.laterPageCount();
        // a pull the layout lets go of before it loads (a finish still pending) is pulled again, as a user would
        for (int pull = 0; pull < 3 && server.laterPageCount() == asked; pull++) {
            // A false from autoLoadMore is taken to mean the layout will not load any more, that
            // is, the list's end.
            if (!refresh.autoLoadMore()) return false;
            // Up to 40 rounds of about 55 ms each (about 2.2 s) while the layout is still busy or
            // no later page has been asked for.
            for (int i = 0; i < 40 && (refresh.getState() != RefreshState.None || server.laterPageCount() == asked); i++) idle50();
        }
        waitUntil("the next page asked", () -> server.laterPageCount() > asked);
        // idle50 inside the condition runs the looper on every check, so the layout's delayed
        // finish can bring its state back to None.
        waitUntil("the page in", () -> idle50() && refresh.getState() == RefreshState.None);
        return true;
    }

    @Test
    public void newsTabShowsBannerAndPagesToTheEndWhileLikesCount() {
        MainActivity main = discovery();
        View news = tab(main, TabNewsFragment.class);
        // The first page holds 10 rows; one more page brings 12. The next pull is still asked but
        // adds nothing, and the one after it finds no more to load.
        waitRows(news, R.id.list_news, 10);
        Banner<?, ?> banner = news.findViewById(R.id.banner);
        waitUntil("the activity banners", () -> banner.getRealCount() == Content.of(server).activities.size());
        assertNotNull("newest first", findText(news, "常见问题合集"));

        assertTrue(loadMore(server, news));
        waitRows(news, R.id.list_news, 12);
        assertTrue(loadMore(server, news));
        assertFalse("past the last page no more is asked", loadMore(server, news));
        assertEquals(12, rows(news, R.id.list_news));

        RecyclerView list = news.findViewById(R.id.list_news);
        list.scrollToPosition(0);
        idle(50);
        // The like button on the top row is tapped twice: the first tap shows a count of 1 and
        // records one like in the store, and the second takes it back.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_like).performClick();
        waitUntil("the like shown", () -> idle50() && findText(list, "1") != null);
        Content.Article liked = article("常见问题合集");
        assertEquals(1, liked.likes.size());
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_like).performClick();
        waitUntil("the like taken back", () -> idle50() && findText(list, "1") == null);
        assertTrue(liked.likes.isEmpty());
    }

    @Test
    public void aLikeSignedOutIsRefusedAndTheCountStays() {
        // Not signed in: the server refuses the like with its toast, the store records nothing,
        // and the row keeps the plain "like" label.
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.rl_discovery).performClick();
        idle(100);
        View news = tab(main, TabNewsFragment.class);
        waitRows(news, R.id.list_news, 10);
        RecyclerView list = news.findViewById(R.id.list_news);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_like).performClick();
        waitUntil("the refusal", () -> "登录已失效，请重新登录".equals(latestToast()));
        assertTrue(article("常见问题合集").likes.isEmpty());
        assertNotNull(findText(list.getLayoutManager().findViewByPosition(0), main.getString(R.string.like)));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        View news = tab(discovery(), TabNewsFragment.class);
        waitRows(news, R.id.list_news, 10);
        // A 500 answer for the next page; loadMore still returns true because the page was asked
        // for.
        server.on("/api/systemNotice/list", call -> {
            throw new standin.CloudServer.Fail(500, "服务繁忙");
        });
        assertTrue(loadMore(server, news));
        List<String> pages = new ArrayList<>();
        // The replacement records the page field of each request and answers with one empty row,
        // which makes 11 rows.
        server.on("/api/systemNotice/list", call -> {
            pages.add(call.field("page"));
            return Collections.singletonList(new HashMap<>());
        });
        assertTrue(loadMore(server, news));
        waitRows(news, R.id.list_news, 11);
        // Exactly one request, and it is for page 2, so the failed page is asked for again and not
        // skipped.
        assertEquals(Collections.singletonList("2"), pages);
    }

    /**
     * Returns true so it can run in the looper inside a waitUntil condition; the 5 ms sleep gives
     * the server's threads time to answer.
     */
    static boolean idle50() {
        idle(50);
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return true;
    }

    private Content.Article article(String title) {
        return Content.of(server).articles.stream().filter(a -> a.title.equals(title)).findFirst().get();
    }

    @Test
    public void noticeTutorialAndActivityTabsListTheirContent() {
        MainActivity main = discovery();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Pager items 1, 2 and 3 hold the notice, tutorial and activity tabs.
        pager.setCurrentItem(1);
        View notices = tab(main, TabNoticeFragment.class);
        waitRows(notices, R.id.list_history, 3);
        assertNotNull(findText(notices, "春节期间客服安排"));

        pager.setCurrentItem(2);
        View courses = tab(main, TabTechFragment.class);
        waitRows(courses, R.id.list_history, 10);
        assertNotNull(findText(courses, "邀请好友领时长"));
        assertTrue(loadMore(server, courses));
        waitRows(courses, R.id.list_history, 11);

        pager.setCurrentItem(3);
        View activities = tab(main, TabActivityFragment.class);
        waitRows(activities, R.id.list_history, 3);
        assertNotNull(findText(activities, "新用户首充优惠"));
        ((RecyclerView) activities.findViewById(R.id.list_history)).getLayoutManager().findViewByPosition(1).performClick();
        // Tapping the second activity row starts ArticleActivity with that row's place, 1, in
        // active_position.
        assertEquals(1, waitForStart(ArticleActivity.class).getIntExtra("active_position", -1));
    }

    @Test
    public void aListArrivingAfterItsTabIsLeftIsStillTaken() {
        aLateNewsListIsTakenWhole(() -> {
            MainActivity main = discovery();
            View news = tab(main, TabNewsFragment.class);
            ViewPager pager = main.findViewById(R.id.viewpager);
            pager.setCurrentItem(1);
            pager.setCurrentItem(2);
            waitUntil("the news tab out of the pager's range, its view gone", () -> !news.isAttachedToWindow());
            return news;
        });
    }

    @Test
    public void aListArrivingAfterItsScreenIsGoneIsTakenWithoutACrash() {
        aLateNewsListIsTakenWhole(() -> {
            signIn(Seed.PHONE);
            // Built directly rather than through launch, so the test can destroy it here; it is
            // not in the base class's list, so the base teardown does not touch it.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            controller.get().findViewById(R.id.rl_discovery).performClick();
            idle(100);
            View news = tab(controller.get(), TabNewsFragment.class);
            controller.pause().stop().destroy();
            return news;
        });
    }

    /**
     * Holds the news tab's list answer (one row) while leaveNews shows the tab and leaves it, returning its view; then lets
     * the answer go and checks that it is taken without an error.
     */
    private void aLateNewsListIsTakenWhole(Supplier<View> leaveNews) {
        CountDownLatch held = new CountDownLatch(1);
        // Only the news list is held; other list types get an empty answer at once, so the other
        // tabs do not wait on the latch.
        server.on("/api/systemNotice/list", call -> {
            if (!"news".equals(call.field("type"))) return new ArrayList<>();
            try {
                // Blocks the server's thread on the latch until the test lets go, so the answer
                // arrives only after leaveNews has left the tab.
                held.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return Collections.singletonList(new HashMap<>());
        });
        List<Throwable> failed = new ArrayList<>();
        // RxJava errors that have no subscriber to go to are collected here instead of being
        // thrown, so the test can assert there were none.
        RxJavaPlugins.setErrorHandler(failed::add);
        try {
            View news = leaveNews.get();
            held.countDown();
            // The detached view's list must still show the one late row.
            waitRows(news, R.id.list_news, 1);
            assertEquals("the late answer is taken whole", Collections.emptyList(), failed);
        } finally {
            // Resetting in finally puts back the default handler even when the assertion fails.
            RxJavaPlugins.reset();
        }
    }

    private SearchActivity search(SearchActivity screen, String keyword) {
        ((EditText) screen.findViewById(R.id.et_search)).setText(keyword);
        screen.findViewById(R.id.tv_search).performClick();
        return screen;
    }

    @Test
    public void searchFindsTitlesByKeywordAndTypeAndKeepsItsHistory() {
        MainActivity main = discovery();
        main.findViewById(R.id.tv_search).performClick();
        // The screen main asked for is launched with its intent. "云手机" matches 6 titles; tab 1
        // narrows that to 3, and "教程" then finds 5.
        SearchActivity screen = search(launch(SearchActivity.class, waitForStart(SearchActivity.class)), "云手机");
        View root = screen.getWindow().getDecorView();
        waitRows(root, R.id.list_history, 6);
        assertNotNull(findText(root, "云手机网络加速原理"));
        com.google.android.material.tabs.TabLayout tabs = screen.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        waitRows(root, R.id.list_history, 3);
        assertNotNull(findText(root, "如何上传文件到云手机"));
        search(screen, "教程");
        waitRows(root, R.id.list_history, 5);

        // a new start shows the history, newest first, and a tap searches it again
        SearchActivity again = launch(SearchActivity.class);
        View history = again.getWindow().getDecorView();
        idle(50);
        RecyclerView keys = again.findViewById(R.id.list_key);
        assertNotNull(findText(keys, "教程"));
        // Two keywords were searched, so the history holds two, newest first; row 1 is "云手机", and
        // tapping it searches it again for 6 rows.
        assertEquals(2, keys.getAdapter().getItemCount());
        keys.getLayoutManager().findViewByPosition(1).performClick();
        waitRows(history, R.id.list_history, 6);

        again.findViewById(R.id.back_black).performClick();
        // Deleting asks for confirmation in a dialog; "确定" empties the list and the saved keyword
        // string.
        again.findViewById(R.id.iv_delete_history).performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idle();
        assertEquals(0, keys.getAdapter().getItemCount());
        assertEquals("", com.brisanor.android.util.SaveValueToShared.getInstance().getKeyFromSP(app));
    }

    @Test
    public void aNewSearchPagesAgainAfterAnEarlierOneReachedItsEnd() {
        SearchActivity screen = search(launch(SearchActivity.class), "云手机");
        View root = screen.getWindow().getDecorView();
        waitRows(root, R.id.list_history, 6);
        assertTrue(loadMore(server, root));
        // The first search reaches its end after one more page; a new keyword must start paging
        // again.
        assertFalse("the first search ends", loadMore(server, root));
        search(screen, "说明");
        waitRows(root, R.id.list_history, 2);
        assertTrue("the new search asks for its next page", loadMore(server, root));
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyViewAndBlankSearchesNothing() {
        SearchActivity screen = launch(SearchActivity.class);
        int requests = server.requestCount();
        // A blank keyword sends no request, so the count does not change.
        search(screen, "");
        idle();
        assertEquals(requests, server.requestCount());
        search(screen, "不存在的词");
        View empty = screen.findViewById(R.id.fl_no_data);
        waitUntil("the empty view", () -> empty.getVisibility() == View.VISIBLE);
        assertNotNull(findText(empty, screen.getString(R.string.no_search_data)));
    }

    @Test
    public void tutorialsNoticesAndActivityCentreListAndOpenArticles() {
        // Tutorial row 0 opens its article by msg_id. Paging gives 11 rows, then a page with
        // nothing new, then the end.
        TechActivity tech = launch(TechActivity.class);
        View root = tech.getWindow().getDecorView();
        waitRows(root, R.id.list_history, 10);
        ((RecyclerView) tech.findViewById(R.id.list_history)).getLayoutManager().findViewByPosition(0).performClick();
        assertEquals(article("邀请好友领时长").id, waitForStart(ArticleActivity.class).getIntExtra("msg_id", -1));
        assertTrue(loadMore(server, root));
        waitRows(root, R.id.list_history, 11);
        assertTrue(loadMore(server, root));
        assertFalse(loadMore(server, root));

        NoticeActivity notices = launch(NoticeActivity.class);
        waitRows(notices.getWindow().getDecorView(), R.id.listMsg, 3);
        ((RecyclerView) notices.findViewById(R.id.listMsg)).getLayoutManager().findViewByPosition(2).performClick();
        Intent article = waitForStart(ArticleActivity.class);
        assertEquals(article("系统维护公告").id, article.getIntExtra("msg_id", -1));

        ActivityCenterActivity centre = launch(ActivityCenterActivity.class);
        waitRows(centre.getWindow().getDecorView(), R.id.list_history, 3);
        ((RecyclerView) centre.findViewById(R.id.list_history)).getLayoutManager().findViewByPosition(2).performClick();
        // Activity centre rows open by their place in the list, so row 2 sends active_position 2.
        assertEquals(2, waitForStart(ArticleActivity.class).getIntExtra("active_position", -1));
    }

    @Test
    public void pullingTheActivityCentreDownEndsTheRefreshOnceTheListIsIn() {
        ActivityCenterActivity centre = launch(ActivityCenterActivity.class);
        waitRows(centre.getWindow().getDecorView(), R.id.list_history, 3);
        SmartRefreshLayout refresh = centre.findViewById(R.id.refresh_layout);
        // The pull must ask the server again and then bring the layout's state back to None once
        // the list is in.
        int asked = server.requestCount();
        refresh.autoRefresh();
        waitUntil("the list asked again", () -> idle50() && server.requestCount() > asked);
        waitUntil("the refresh ended", () -> idle50() && refresh.getState() == RefreshState.None);
    }
}
