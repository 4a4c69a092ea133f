/*
 * Tests the Home tab of MainActivity and the actions it offers on a phone: switching groups,
 * opening the player, renaming, restarting, resetting, lending, auth codes and the trial queue.
 * openHome fills `home` with the HomeFragment's view, and cards, shownPhones and tapCard all read
 * through it, so each test calls openHome before using them. Checks read both the adapter's data
 * and the server store's phone objects, which the server changes when it handles a request. The
 * static tap, dialog and type helpers are also used by PhoneManageTest.
 */
package com.brisanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brisanor.android.adapter.HomeBannerAdapter;
import com.brisanor.android.bean.group.PhoneListBean;
import com.brisanor.android.ui.AuthInfoActivity;
import com.brisanor.android.ui.AuthorizeCodeActivity;
import com.brisanor.android.ui.GroupControlActivity;
import com.brisanor.android.ui.LoginActivity;
import com.brisanor.android.ui.MainActivity;
import com.brisanor.android.ui.RenewOrUpgradeActivity;
import com.brisanor.android.ui.fragment.HomeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import rd.webrtcplayer.PlayActivity;
import standin.Phones;
import standin.Seed;
import standin.Store;

/** J9-J13: the Home tab and what a user does with a phone. */
public class PhonesTest extends AppTestBase {

    /**
     * The view of the HomeFragment in the Main screen opened last.
     */
    private View home;

    /** Signs the user in (or stays a guest) and opens Main, whose first tab is Home. */
    private View openHome(String phone) {
        // With a null phone no one signs in and Main is launched directly, giving the guest view.
        if (phone != null) signIn(phone);
        MainActivity main = phone == null ? launch(MainActivity.class) : launchMain();
        // Takes the view of whichever fragment is a HomeFragment; if none is found, `home` keeps
        // its earlier value.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = f.getView();
        }
        return home;
    }

    private RecyclerView cards() {
        return home.findViewById(R.id.list_phone);
    }

    private List<String> shownPhones() {
        List<String> names = new ArrayList<>();
        // Reads names from the adapter's data, not from views, so phones that are off screen still
        // count.
        for (PhoneListBean bean : ((HomeBannerAdapter) cards().getAdapter()).getData()) names.add(bean.getPhoneName());
        return names;
    }

    private void waitForPhones(String... names) {
        // Compares the full ordered list, so an extra phone or a changed order keeps the wait
        // going.
        waitUntil("the phones " + String.join(",", names), () -> shownPhones().equals(List.of(names)));
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // Idling after the click lets posted work and dialogs appear before the next step.
        idle();
    }

    /** Taps the card at this position (its whole item view, or the given view inside it). */
    private void tapCard(int position, int id) {
        idle();
        // Throws if the card at that position has no bound view holder; an id of 0 means the whole
        // card.
        View item = cards().findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
        idle();
    }

    static View dialog() {
        // Always the dialog most recently shown, so each call follows whichever dialog the last
        // tap opened.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private Store.Phone phone(String name) {
        for (Store.Phone p : server.store.phones) if (p.name.equals(name)) return p;
        return null;
    }

    @Test
    public void homeShowsTheGroupsPhonesInGalleryAndListAndThePickerSwitchesGroup() {
        openHome(Seed.PHONE);
        waitForPhones("云手机01", "云手机02");
        TextView group = home.findViewById(R.id.tv_group);
        assertEquals("默认分组(2)", group.getText().toString());
        assertNotNull(findText(cards(), "云手机01"));
        Store.Phone first = phone("云手机01");
        // A fourth phone is added to the same owner and group, so only a refresh can bring it onto
        // Home.
        server.store.addPhone(first.owner, first.group, "云手机04", "VIP", 10);
        ((SmartRefreshLayout) home.findViewById(R.id.refresh_layout)).autoRefresh();
        // Idling 3000 ms lets the pull-to-refresh animation run and the reload request fire.
        idle(3000);
        waitForPhones("云手机01", "云手机02", "云手机04");

        tap(home, R.id.iv_right);
        assertNotNull("the list form shows the same phones", findText(cards(), "云手机02"));

        tap(home, R.id.tv_group);
        RecyclerView groups = dialog().findViewById(R.id.list_group);
        idle();
        // Position 1 in the group picker is 游戏, whose only phone is the expired 云手机03.
        groups.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitForPhones("云手机03");
        assertEquals("游戏(1)", group.getText().toString());
        assertNotNull(findText(cards(), "设备已过期，请续费"));
    }

    @Test
    public void aGuestSeesTheSampleCardWithLoginAndRegister() {
        openHome(null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_login).getVisibility());
        assertEquals(1, ((HomeBannerAdapter) cards().getAdapter()).getData().get(0).getShowBanner());
        tap(home, R.id.login);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A guest's Home and the login tap send no request to the server.
        assertEquals(0, server.requestCount());
    }

    @Test
    public void tappingACardOfTheListOpensThatPhoneInThePlayer() {
        // Changed before Home loads so the cards carry this state for 云手机01.
        phone("云手机01").clusterControlState = 0;
        openHome(Seed.PHONE);
        waitForPhones("云手机01", "云手机02");
        tap(home, R.id.iv_right);
        // Card 1 is 云手机02; opening it starts the player with a receiver named "cph" plus its id
        // and with stream addresses on the local test server.
        tapCard(1, 0);
        Intent play = waitForStart(PlayActivity.class);
        Store.Phone second = phone("云手机02");
        assertEquals("cph" + second.id, play.getStringExtra("receiverUser"));
        assertEquals("127.0.0.1:" + server.port(), play.getStringExtra("pullUrlKey"));
        assertTrue(play.getStringExtra("webSocketUrl").startsWith("127.0.0.1:"));
        // Opening a phone does not restart it.
        assertEquals(0, second.restarts);

        tapCard(0, 0);
        waitUntil("the group control choice", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.cancel) != null);
        assertEquals("该设备是群控的主控设备", ((TextView) dialog().findViewById(R.id.msg_content)).getText().toString());
        tap(dialog(), R.id.cancel);
        PhoneListBean bean = (PhoneListBean) waitForStart(GroupControlActivity.class).getSerializableExtra("bean");
        assertEquals(phone("云手机01").id, bean.getId());
    }

    @Test
    public void anExpiredPhoneIsNeitherOpenedNorRestarted() {
        openHome(Seed.PHONE);
        waitForPhones("云手机01", "云手机02");
        tap(home, R.id.tv_group);
        RecyclerView groups = dialog().findViewById(R.id.list_group);
        groups.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitForPhones("云手机03");
        int requests = server.requestCount();
        tapCard(0, 0);
        assertEquals("设备已过期，请续费", latestToast());
        // An expired card is refused locally: a toast and no request.
        assertEquals(requests, server.requestCount());

        tapCard(0, R.id.tv_more);
        tap(dialog(), R.id.tv_restart);
        tap(dialog(), R.id.tv_ok);
        waitUntil("the refusal", () -> "云手机03已过期，请续费".equals(latestToast()));
        // A restart from the more-menu is sent, but the server refuses it for the expired phone,
        // so no restart is recorded.
        assertEquals(0, phone("云手机03").restarts);
    }

    @Test
    public void theMoreMenuRenamesRestartsResetsAndLendsThePhone() {
        Store.User friend = server.store.addUser("13900139000", "pw123456");
        openHome(Seed.PHONE);
        waitForPhones("云手机01", "云手机02");
        Store.Phone first = phone("云手机01");

        tapCard(0, R.id.tv_more);
        tap(dialog(), R.id.tv_modify_name);
        type(dialog(), R.id.et_group, "工作机");
        tap(dialog(), R.id.tv_ok);
        waitForPhones("工作机", "云手机02");
        // The name is checked on the store's phone object, so it was changed on the server and not
        // only on the card.
        assertEquals("工作机", first.name);

        tapCard(0, R.id.tv_more);
        tap(dialog(), R.id.tv_restart);
        tap(dialog(), R.id.tv_ok);
        waitUntil("the restart", () -> first.restarts == 1);
        tapCard(0, R.id.tv_more);
        tap(dialog(), R.id.tv_revert);
        tap(dialog(), R.id.tv_ok);
        waitUntil("the reset", () -> first.resets == 1);

        tapCard(0, R.id.tv_more);
        tap(dialog(), R.id.tv_auth);
        type(dialog(), R.id.et_group, "1390013900");
        type(dialog(), R.id.et_day, "3");
        tap(dialog(), R.id.tv_ok);
        // A ten-digit number is refused by the app before any request.
        assertEquals("请输入正确的手机号", latestToast());
        tapCard(0, R.id.tv_more);
        tap(dialog(), R.id.tv_auth);
        type(dialog(), R.id.et_group, friend.phone);
        type(dialog(), R.id.et_day, "3");
        tap(dialog(), R.id.tv_ok);
        waitUntil("the card's auth tag", () -> findText(cards(), "已授权") != null);
        assertEquals(friend, first.authorizedTo);
        tapCard(0, R.id.tv_renew);
        assertEquals(String.valueOf(first.id), waitForStart(RenewOrUpgradeActivity.class).getStringExtra("phone_id"));
    }

    @Test
    public void authInfoShowsTheBorrowerAndCancellingEndsTheLoan() {
        Store.User friend = server.store.addUser("13900139000", "pw123456");
        Store.Phone first = phone("云手机01");
        // A loan one day from now is set in the store before Home loads, so the card starts out
        // lent.
        first.authorizedTo = friend;
        first.authExpireTime = System.currentTimeMillis() + 86400000L;
        openHome(Seed.PHONE);
        waitForPhones("云手机01", "云手机02");
        tapCard(0, R.id.tv_more);
        tap(dialog(), R.id.tv_auth);
        Intent intent = nextStarted();
        // For a lent phone the auth entry starts AuthInfoActivity, with auth_type 1, instead of
        // showing a dialog.
        assertEquals(1, intent.getIntExtra("auth_type", 0));

        AuthInfoActivity info = launch(AuthInfoActivity.class, intent);
        TextView account = info.findViewById(R.id.tv_auth_account);
        waitUntil("the auth info", () -> friend.phone.equals(account.getText().toString()));
        tap(info.getWindow().getDecorView(), R.id.tv_right);
        tap(dialog(), R.id.tv_ok);
        waitUntil("the cancel", info::isFinishing);
        assertNull(first.authorizedTo);
        // Cancelling clears the loan in the store and, after Home reloads, the card's tag.
        assertNull("the card's tag is gone", findText(cards(), "已授权"));
    }

    @Test
    public void theTrialQueueShowsTheWaitingTimeAsItRunsAndQuits() throws Exception {
        Store.User other = server.store.addUser("13900139000", "pw123456");
        Store.Phone trying = server.store.addPhone(other, server.store.addGroup(other, "默认分组"), "体验云手机", "体验", 0);
        // Another user's trial phone expires 5 s short of 20 minutes, so the first wait reads 19
        // minutes with no one ahead.
        trying.expireTime = System.currentTimeMillis() + 20 * 60000L - 5000;
        openHome(Seed.PHONE);
        tap(home, R.id.iv_try);
        View dialog = dialog();
        TextView time = dialog.findViewById(R.id.tv_time);
        tap(dialog, R.id.tv_ok);
        waitUntil("the waiting time", () -> time.getText().toString().startsWith("前面还有0人，预计等待19分"));
        String first = time.getText().toString();
        // Sleeping just over a second lets the estimate change between two queries while the
        // minutes stay at 19.
        Thread.sleep(1100);
        tap(dialog, R.id.tv_ok);
        waitUntil("a shorter wait", () -> !time.getText().toString().equals(first));
        assertTrue(time.getText().toString().startsWith("前面还有0人，预计等待19分"));

        tap(dialog, R.id.tv_cancel);
        // Quitting is confirmed through the server's log, and the dialog is closed.
        waitUntil("the quit", () -> server.store.log.contains("left the trial queue: " + Seed.PHONE));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anIssuedCodeLendsThePhoneOnceAndIsRefusedTheSecondTime() {
        Store.User friend = server.store.addUser("13900139000", "pw123456");
        String code = Phones.issueAuthCode(server, phone("云手机01").id, 7);
        signIn(friend.phone);
        AuthorizeCodeActivity screen = launch(AuthorizeCodeActivity.class);
        View root = screen.getWindow().getDecorView();
        tap(root, R.id.tv_get_cph);
        assertEquals("请输入授权码", latestToast());
        // An empty code is caught before any request.
        assertEquals(0, server.requestCount());

        type(root, R.id.et_authorize, code);
        tap(root, R.id.tv_get_cph);
        waitUntil("the exchange", () -> "兑换成功".equals(latestToast()));
        assertEquals(friend, phone("云手机01").authorizedTo);
        tap(root, R.id.tv_get_cph);
        // The code works once; the second exchange is refused by the server, and the phone keeps a
        // nonzero auth log id.
        waitUntil("the refusal", () -> "授权码已被使用".equals(latestToast()));
        assertNotEquals(0, phone("云手机01").authLogId);
    }
}
