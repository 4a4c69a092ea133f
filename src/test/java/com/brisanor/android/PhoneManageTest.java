/*
 * Tests the two device managers, ShoppingCartActivity's expandable group list and
 * PhoneManageActivity's tree, plus GroupManageActivity and Home's lending tag. Most tests first
 * call open(), which signs in the seeded user (three phones: 云手机01 and 云手机02 in 默认分组, 云手机03 in 游戏,
 * 03 expired), launches the screen and stores its decor view in `root`; text, search and moveTo
 * all read `root`, so they only work after open. Assertions check both the views and the server
 * store, whose phone objects are changed in place by the server and read back here. Dialog, tap
 * and typing helpers come from PhonesTest.
 */
package com.brisanor.android;

import static com.brisanor.android.PhonesTest.dialog;
import static com.brisanor.android.PhonesTest.tap;
import static com.brisanor.android.PhonesTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brisanor.android.adapter.HomeBannerAdapter;
import com.brisanor.android.bean.group.PhoneListBean;
import com.brisanor.android.ui.AuthInfoActivity;
import com.brisanor.android.ui.GroupManageActivity;
import com.brisanor.android.ui.PhoneManageActivity;
import com.brisanor.android.ui.RenewOrUpgradeActivity;
import com.brisanor.android.ui.ShoppingCartActivity;

import org.junit.Test;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.Seed;
import standin.Store;

/** J16, J17: the device managers (tree and expandable list) and group management. */
public class PhoneManageTest extends AppTestBase {

    /**
     * Set only by open(); holds the decor view of the manager screen now under test.
     */
    private View root;

    private <A extends Activity> A open(Class<A> type) {
        signIn(Seed.PHONE);
        A screen = launch(type);
        root = screen.getWindow().getDecorView();
        // Waiting for "所有设备(3)" makes sure the device list has loaded before any row is tapped.
        waitUntil("the list", () -> "所有设备(3)".equals(text(R.id.tv_all_num)));
        return screen;
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of the list that shows this text. */
    private static View row(RecyclerView list, String text) {
        // Idling first lets pending binding finish; only rows already attached as children are
        // scanned, so a row that is not laid out fails with an AssertionError.
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static void tapRow(RecyclerView list, String text) {
        // In these tests a group row expands its phones, and once selection mode is on a phone row
        // toggles its tick.
        row(list, text).performClick();
        idle();
    }

    private void search(RecyclerView list, String text, String shown, String hidden) {
        // With a null `hidden` only presence is awaited; the tests pass null when clearing the
        // filter, since every row then comes back.
        type(root, R.id.et_ph_search, text);
        waitUntil("the filter " + text,
                () -> findText(list, shown) != null && (hidden == null || findText(list, hidden) == null));
    }

    private Store.Phone phone(String name) {
        // Scans the server store, not the screen, so tests can check what the server applied.
        for (Store.Phone p : server.store.phones) if (p.name.equals(name)) return p;
        return null;
    }

    private void moveTo(int group) {
        tap(root, R.id.tv_move_ph);
        // The group list lives in the move dialog, not in `root`; position 1 is 游戏, as the waits
        // after each move show.
        RecyclerView groups = dialog().findViewById(R.id.group_list);
        idle();
        groups.findViewHolderForAdapterPosition(group).itemView.performClick();
    }

    @Test
    public void theExpandableManagerKeepsChecksThroughAFilterAndMovesThem() {
        signIn(Seed.PHONE);
        // Home is launched first and its group label kept, so the test can later see Home reload
        // after a move made on another screen.
        TextView homeGroup = launchMain().findViewById(R.id.tv_group);
        waitUntil("the home tab", () -> "默认分组(2)".equals(homeGroup.getText().toString()));
        open(ShoppingCartActivity.class);
        RecyclerView list = root.findViewById(R.id.recycler_test);
        tapRow(list, "默认分组");
        search(list, "02", "云手机02", "云手机01");
        // tv_right turns selection mode on; 云手机02 is ticked while the filter hides 云手机01.
        tap(root, R.id.tv_right);
        tapRow(list, "云手机02");
        search(list, "", "云手机01", null);
        // The tick box on the group row still shows after the filter is cleared, so selection mode
        // survived the search.
        assertEquals(View.VISIBLE, row(list, "默认分组").findViewById(R.id.checkbox).getVisibility());
        tapRow(list, "云手机01");
        // Both phones move, which proves the tick made under the filter was kept.
        moveTo(1);
        waitUntil("the move", () -> "游戏".equals(phone("云手机01").group.name) && "游戏".equals(phone("云手机02").group.name));
        // After the move 游戏 holds all three phones, so a group header shows "(3)" while the total
        // stays 3.
        waitUntil("the reload", () -> "所有设备(3)".equals(text(R.id.tv_all_num)) && findText(list, "(3)") != null);
        waitUntil("the home tab's reload", () -> "默认分组(0)".equals(homeGroup.getText().toString()));
    }

    @Test
    public void theExpandableManagerFindsANameWithASpaceBesideAPhoneWithNoName() {
        // The names are changed in the store before the screen loads, so the list shows a name
        // with a space and a phone whose name is null.
        phone("云手机01").name = "云手机 01";
        phone("云手机03").name = null;
        open(ShoppingCartActivity.class);
        RecyclerView list = root.findViewById(R.id.recycler_test);
        tapRow(list, "默认分组");
        // The search must match across the space and get past the nameless phone; the wait passes
        // only once 云手机02 is gone.
        search(list, "机 01", "云手机 01", "云手机02");
    }

    @Test
    public void theExpandableManagerResetsLendsAndRenewsOnlyWhatIsSelected() {
        Store.User friend = server.store.addUser("13900139000", "pw123456");
        open(ShoppingCartActivity.class);
        RecyclerView list = root.findViewById(R.id.recycler_test);
        tap(root, R.id.tv_revert);
        // With nothing selected, reset stops at a toast without opening a dialog.
        assertEquals("请先选择设备", latestToast());

        tap(root, R.id.tv_right);
        // tv_left selects all three phones, so the counter reads "3".
        tap(root, R.id.tv_left);
        assertEquals("3", text(R.id.tv_middle_2));
        tap(root, R.id.tv_revert);
        tap(dialog(), R.id.tv_ok);
        waitUntil("the refusal", () -> "云手机03已过期，请续费".equals(latestToast()));
        // The server refuses the whole reset because 云手机03 is expired, and 云手机01 shows no reset,
        // so no part was applied.
        assertEquals(0, phone("云手机01").resets);

        tap(root, R.id.tv_right);
        // Tapping tv_right twice leaves and re-enters selection mode, which clears the ticks
        // before only 01 and 02 are chosen.
        tap(root, R.id.tv_right);
        tapRow(list, "默认分组");
        tapRow(list, "云手机01");
        tapRow(list, "云手机02");
        tap(root, R.id.tv_revert);
        tap(dialog(), R.id.tv_ok);
        waitUntil("the reset", () -> phone("云手机01").resets == 1 && phone("云手机02").resets == 1);
        // Only the ticked phones are reset; 云手机03 is left alone.
        assertEquals(0, phone("云手机03").resets);

        tap(root, R.id.tv_authorization);
        type(dialog(), R.id.et_group, friend.phone);
        type(dialog(), R.id.et_day, "2");
        tap(dialog(), R.id.tv_ok);
        waitUntil("the loan", () -> "授权成功".equals(latestToast()));
        assertEquals(friend, phone("云手机02").authorizedTo);

        tap(root, R.id.tv_upgrade);
        Intent renew = waitForStart(RenewOrUpgradeActivity.class);
        // The renew screen gets the ticked ids joined by commas in list order.
        assertEquals(phone("云手机01").id + "," + phone("云手机02").id, renew.getStringExtra("phone_id"));
    }

    @Test
    public void theTreeManagerCountsOneSelectionThatCancelClearsAndAFilterKeeps() {
        open(PhoneManageActivity.class);
        RecyclerView list = root.findViewById(R.id.recyclerview);
        // This tap comes before selection mode, and the later count of 2 shows it did not tick
        // 云手机01 in advance.
        tapRow(list, "云手机01");
        tap(root, R.id.tv_right);
        tapRow(list, "云手机01");
        tapRow(list, "云手机03");
        assertEquals("2", text(R.id.tv_middle_2));

        tap(root, R.id.tv_right);
        tap(root, R.id.tv_right);
        // Leaving selection mode and entering it again resets the counter, and a move then finds
        // nothing selected.
        assertEquals("a cancelled selection is not counted", "0", text(R.id.tv_middle_2));
        tap(root, R.id.tv_move_ph);
        assertEquals("a cancelled selection is gone", "请选择设备后再进行此操作", latestToast());

        search(list, "02", "云手机02", "云手机01");
        tapRow(list, "云手机02");
        // As in the expandable manager, a tick made while filtered is kept once the filter is
        // cleared.
        search(list, "", "云手机01", null);
        tapRow(list, "云手机01");
        assertEquals("2", text(R.id.tv_middle_2));
        moveTo(1);
        waitUntil("the move", () -> "游戏".equals(phone("云手机02").group.name) && "游戏".equals(phone("云手机01").group.name));
        waitUntil("the reload", () -> findText(list, "(3)") != null);

        // tv_left selects all, so renew receives three ids.
        tap(root, R.id.tv_left);
        tap(root, R.id.tv_upgrade);
        String ids = waitForStart(RenewOrUpgradeActivity.class).getStringExtra("phone_id");
        assertEquals(3, ids.split(",").length);
    }

    @Test
    public void theTreeManagerTakesAnAnswerWithoutGroups() {
        List<Throwable> failed = new ArrayList<>();
        // Rx errors with no subscriber to take them are collected in `failed` instead of going to
        // the default handler, so a crash inside the stream shows up as a non-empty list.
        RxJavaPlugins.setErrorHandler(failed::add);
        try {
            signIn(Seed.PHONE);
            // The handler for the list path returns null, giving the screen an answer with no
            // groups in it.
            server.on("/api/service/getAllList", call -> null);
            launch(PhoneManageActivity.class);
            waitForAnswers("the answer", 1);
            assertEquals("the answer is taken without a crash", Collections.emptyList(), failed);
        } finally {
            // Restores the default Rx handlers so later tests are not affected.
            RxJavaPlugins.reset();
        }
    }

    /** The phone as Home holds it (the list form shows no lent tag; its more-menu reads authType). */
    private static PhoneListBean card(RecyclerView cards, String name) {
        // Matches on the beans the adapter holds, in adapter order, and returns null when no name
        // matches.
        for (PhoneListBean bean : ((HomeBannerAdapter) cards.getAdapter()).getData()) {
            if (bean.getPhoneName().equals(name)) return bean;
        }
        return null;
    }

    /** Opens the authorisation entry of the named row's more-menu in Home's list form. */
    private static void openAuth(RecyclerView cards, String name) {
        // Idles so view holders are bound, maps the name to its adapter position, then opens the
        // row's more-menu through its end view.
        idle();
        int position = ((HomeBannerAdapter) cards.getAdapter()).getData().indexOf(card(cards, name));
        cards.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.end).performClick();
        tap(dialog(), R.id.tv_auth);
    }

    @Test
    public void theCountAfterAMoveARenamedGroupTheLentRowAndTheTrialBarShowWhatHappened() {
        open(ShoppingCartActivity.class);
        RecyclerView list = root.findViewById(R.id.recycler_test);
        tapRow(list, "默认分组");
        tap(root, R.id.tv_right);
        tapRow(list, "云手机01");
        tapRow(list, "云手机02");
        moveTo(1);
        waitUntil("the reload", () -> findText(list, "(3)") != null);
        // The reload after a move clears all ticks, so the counter shows 0.
        assertEquals("nothing is ticked after the reload", "0", text(R.id.tv_middle_2));

        tap(root, R.id.tv_group_setting);
        View screen = launch(GroupManageActivity.class, waitForStart(GroupManageActivity.class)).getWindow().getDecorView();
        RecyclerView groups = screen.findViewById(R.id.group_list);
        waitUntil("the groups", () -> findText(groups, "游戏") != null);
        findText(groups, "默认分组").performClick();
        type(dialog(), R.id.et_group, "冷备份");
        tap(dialog(), R.id.tv_ok);
        waitUntil("the rename", () -> findText(groups, "冷备份") != null);
        // Child 1 is 游戏; deleting takes two taps, first showing the delete button and then
        // confirming.
        groups.getChildAt(1).findViewById(R.id.img_delete).performClick();
        groups.getChildAt(1).findViewById(R.id.btn_delete).performClick();
        waitUntil("the delete", () -> findText(groups, "游戏") == null);
        assertNotNull("the renamed group keeps its new name", findText(groups, "冷备份"));

        // Set in the store before Home loads, so Home should hide the trial bar for this user.
        server.store.usersByPhone.get(Seed.PHONE).hadTrial = true;
        Store.User friend = server.store.addUser("13900139000", "pw123456");
        View home = launchMain().getWindow().getDecorView();
        RecyclerView cards = home.findViewById(R.id.list_phone);
        waitUntil("the phones", () -> card(cards, "云手机02") != null);
        waitUntil("no trial bar for a user who had the trial", () -> home.findViewById(R.id.fl_above).getVisibility() == View.GONE);
        // iv_right switches Home to its list form, which openAuth needs.
        tap(home, R.id.iv_right);
        openAuth(cards, "云手机02");
        type(dialog(), R.id.et_group, friend.phone);
        type(dialog(), R.id.et_day, "3");
        tap(dialog(), R.id.tv_ok);
        waitUntil("the loan", () -> "授权成功".equals(latestToast()));
        assertEquals("the lent row is marked", 1, card(cards, "云手机02").getAuthType());
        assertEquals(0, card(cards, "云手机01").getAuthType());
        // On a lent row the same menu entry opens AuthInfoActivity instead of the lending dialog.
        openAuth(cards, "云手机02");
        AuthInfoActivity info = launch(AuthInfoActivity.class, waitForStart(AuthInfoActivity.class));
        TextView account = info.findViewById(R.id.tv_auth_account);
        waitUntil("the auth info", () -> friend.phone.equals(account.getText().toString()));
        tap(info.getWindow().getDecorView(), R.id.tv_right);
        tap(dialog(), R.id.tv_ok);
        waitUntil("the cancel", info::isFinishing);
        // After the loan is cancelled Home reloads, and the bean for 云手机02 shows authType 0 again.
        assertEquals("the cancelled row is cleared", 0, card(cards, "云手机02").getAuthType());
    }

    @Test
    public void groupsAreAddedRenamedDeletedAndReorderedAndTheManagerReloads() throws Exception {
        ShoppingCartActivity cart = open(ShoppingCartActivity.class);
        tap(root, R.id.tv_group_setting);
        Intent request = waitForStart(GroupManageActivity.class);
        GroupManageActivity groups = launch(GroupManageActivity.class, request);
        View screen = groups.getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.group_list);
        waitUntil("the groups", () -> findText(list, "游戏") != null);

        tap(screen, R.id.tv_add_group);
        tap(dialog(), R.id.tv_ok);
        // An empty name is refused by a toast before any request; a duplicate name is refused by
        // the server, hence the wait that follows.
        assertEquals("请输入分组名称", latestToast());
        tap(screen, R.id.tv_add_group);
        type(dialog(), R.id.et_group, "游戏");
        tap(dialog(), R.id.tv_ok);
        waitUntil("the refusal", () -> "分组名称已存在".equals(latestToast()));
        tap(screen, R.id.tv_add_group);
        type(dialog(), R.id.et_group, "一二三四五六七八九十");
        EditText name = dialog().findViewById(R.id.et_group);
        name.setSelection(name.length());
        // The appended character is dropped, so the field holds at most these ten characters.
        name.append("多");
        assertEquals("一二三四五六七八九十", name.getText().toString());
        tap(dialog(), R.id.tv_ok);
        waitUntil("the new group", () -> findText(list, "一二三四五六七八九十") != null);

        findText(list, "一二三四五六七八九十").performClick();
        type(dialog(), R.id.et_group, "工作室");
        tap(dialog(), R.id.tv_ok);
        waitUntil("the rename", () -> findText(list, "工作室") != null);

        View games = list.getChildAt(1);
        games.findViewById(R.id.img_delete).performClick();
        games.findViewById(R.id.btn_delete).performClick();
        waitUntil("the delete", () -> findText(list, "游戏") == null);
        // Deleting 游戏 puts its phone back in the default group.
        assertEquals("默认分组", phone("云手机03").group.name);

        idle();
        ItemTouchHelper helper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            RecyclerView.ItemDecoration decoration = list.getItemDecorationAt(i);
            if (decoration instanceof ItemTouchHelper) helper = (ItemTouchHelper) decoration;
        }
        // ItemTouchHelper keeps its callback in a private field, so it is read by reflection and
        // onMove is called directly to reorder rows 1 and 0 without touch events.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(helper)).onMove(list,
                list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(0));
        tap(screen, R.id.tv_right);
        waitUntil("the saved order", groups::isFinishing);
        // Saving sends the new order to the server; the user's first group is now 工作室.
        assertEquals("工作室", server.store.groupsOf(server.store.usersByPhone.get(Seed.PHONE)).get(0).name);

        // The finished screen's result is not passed back automatically in the test runtime, so it
        // is handed to the cart by hand, which makes the cart reload.
        shadowOf(cart).receiveResult(request, shadowOf(groups).getResultCode(), null);
        RecyclerView phones = root.findViewById(R.id.recycler_test);
        waitUntil("the reload", () -> findText(phones, "工作室") != null);
        assertNull(findText(phones, "游戏"));
        // With 游戏 gone, the default group holds all three phones.
        assertNotNull(findText(phones, "(3)"));
        assertTrue(groups.isFinishing());
    }
}
