/*
 * Robolectric tests that sign a user in, shape the data of the server object from AppTestBase
 * through Accounts and Content, and launch MainActivity or SettingActivity. Work happens
 * asynchronously, so each check first polls with waitUntil until dialogs, toasts, socket counts or
 * view visibility reach the expected state, then asserts the shown texts. Process death on a
 * second Back is observed through ShadowProcess.
 */
package com.brisanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ToggleButton;

import com.brisanor.android.ui.MainActivity;
import com.brisanor.android.ui.SettingActivity;
import com.brisanor.android.util.SaveValueToShared;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

import standin.Accounts;
import standin.Content;
import standin.Seed;
import standin.Store;

/** J6 the main screen (user, update prompt, popup or invite, unread marker, double Back), J7 settings. */
public class AccountMainTest extends AppTestBase {

    @Test
    public void mainShowsTheUserANewerVersionTheInviteAndAPushedMessage() {
        Store.User user = signIn(Seed.PHONE);
        // Saved before launch so the push socket opens at start; the last test leaves it unset and
        // finds no socket until the settings toggle.
        SaveValueToShared.getInstance().saveToSP("login", app, "is_receive", true);
        Accounts accounts = Accounts.of(server);
        // A version other than the app's own brings up the update prompt titled with it. The
        // second test leaves the version unchanged and expects no prompt.
        accounts.version = "1.2.0";
        Content.of(server).unreadChats.put(user, 0);
        MainActivity main = launch(MainActivity.class);
        waitUntil("the update prompt and the invite", () -> shownDialogWith(R.id.progress_update) != null
                && shownDialogWith(R.id.btn_check_detail) != null);
        assertEquals("发现新版本 1.2.0", text(shownDialogWith(R.id.progress_update).getWindow().getDecorView(), R.id.tv_title));

        waitUntil("the push socket", () -> accounts.openSockets(user.id) == 1);
        main.findViewById(R.id.rl_my).performClick();
        idle();
        assertEquals("测试用户", text(main.getWindow().getDecorView(), R.id.drawer_tv_nick));
        assertEquals(String.valueOf(user.id), text(main.getWindow().getDecorView(), R.id.user_id));

        View marker = main.findViewById(R.id.tv_msg_marker);
        assertEquals(View.GONE, marker.getVisibility());
        assertEquals(1, accounts.push(user.id, "{\"type\":1,\"content\":\"客服回复了你\"}"));
        waitUntil("the unread marker", () -> marker.getVisibility() == View.VISIBLE);
        accounts.push(user.id, "3");
        waitUntil("no news clears it", () -> marker.getVisibility() == View.GONE);

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first Back is consumed (true) and only shows the toast. The second, sent right
        // after, is expected to kill the process, which ShadowProcess records.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次将离开千映云", latestToast());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue("a second Back soon after exits", ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void theSameVersionPromptsNothingAndAnActivePopupReplacesTheInvite() {
        signIn(Seed.PHONE);
        long now = System.currentTimeMillis();
        // Times are milliseconds from now: this popup runs from one hour ago to one hour ahead,
        // the next ended one hour ago, so only this one may show, which getRealCount 1 checks.
        Accounts.of(server).addPopup("新人礼包", "https://images.example/gift.png", 7, now - 3600_000, now + 3600_000);
        Accounts.of(server).addPopup("往期活动", "https://images.example/old.png", 8, now - 7200_000, now - 3600_000);
        launch(MainActivity.class);
        waitUntil("the activity popup", () -> shownDialogWith(R.id.banner_activity) != null);
        Banner<?, ?> banner = shownDialogWith(R.id.banner_activity).findViewById(R.id.banner_activity);
        assertEquals("only the popup in its time", 1, banner.getRealCount());
        // While a popup shows, the invite dialog stays away. With the version unchanged, no update
        // prompt shows either.
        assertNull(shownDialogWith(R.id.btn_check_detail));
        assertNull(shownDialogWith(R.id.progress_update));
    }

    @Test
    public void messageSwitchOpensAndClosesThePushSocketAndLogOutLeavesGuests() {
        Store.User user = signIn(Seed.PHONE);
        Accounts accounts = Accounts.of(server);
        MainActivity main = launch(MainActivity.class);
        // A stored user id shows MainActivity has loaded the user before the drawer is opened.
        waitUntil("the user", () -> !SaveValueToShared.getInstance().getStringFromSP("login", app, "user_id", "").isEmpty());
        main.findViewById(R.id.rl_my).performClick();
        idle();
        assertEquals(0, accounts.openSockets(user.id));

        SettingActivity settings = launch(SettingActivity.class);
        ToggleButton toggle = settings.findViewById(R.id.btn_toggle);
        // Unchecked at first, matching the unsaved flag. The two clicks open and then close the
        // socket, checked by counting the user's open sockets.
        assertFalse(toggle.isChecked());
        toggle.performClick();
        waitUntil("the push socket", () -> accounts.openSockets(user.id) == 1);
        assertEquals(settings.getString(R.string.toast_open_msg), latestToast());
        toggle.performClick();
        waitUntil("the socket closed", () -> accounts.openSockets(user.id) == 0);

        settings.findViewById(R.id.btn_logout).performClick();
        idle();
        assertTrue(settings.isFinishing());
        // Logout empties the saved token. The still-running MainActivity's drawer and home screen
        // fall back to the guest view.
        assertEquals("", SaveValueToShared.getInstance().getTokenFromSP(app));
        View root = main.getWindow().getDecorView();
        assertEquals(main.getString(R.string.login_now), text(root, R.id.drawer_tv_nick));
        assertEquals("", text(root, R.id.user_id));
        assertEquals("Home shows its login buttons", View.VISIBLE, root.findViewById(R.id.ll_login).getVisibility());
    }
}
