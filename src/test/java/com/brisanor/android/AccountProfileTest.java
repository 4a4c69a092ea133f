/*
 * Drives the Mine tab and the profile screens under Robolectric and checks both what they show and
 * what the server's store holds afterwards. Each test signs in with signIn or stays a guest, then
 * launches screens and clicks their views. It reads the intents they start through nextStarted or
 * waitForStart, and uses waitUntil to poll until asynchronous round trips reach the store's user
 * record. mineTab and assertEntriesOpen drain or consume started intents so that each check sees
 * only the intent its own click produced. pick and collect answer the date and number-picker
 * dialogs of the personal data screen.
 */
package com.brisanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.brisanor.android.bean.User;
import com.brisanor.android.ui.AgreeWebActivity;
import com.brisanor.android.ui.AuthorizeCodeActivity;
import com.brisanor.android.ui.BusinessPlanActivity;
import com.brisanor.android.ui.BuyRecordActivity;
import com.brisanor.android.ui.FeedbackActivity;
import com.brisanor.android.ui.LoginActivity;
import com.brisanor.android.ui.MainActivity;
import com.brisanor.android.ui.MyInfoActivity;
import com.brisanor.android.ui.NickActivity;
import com.brisanor.android.ui.PersonalDataActivity;
import com.brisanor.android.ui.SettingActivity;
import com.brisanor.android.ui.ShareActivity;
import com.brisanor.android.ui.TicketCenterActivity;
import com.brisanor.android.ui.VIPActivity;
import com.brisanor.android.ui.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Seed;
import standin.Store;

/** J34 the Mine tab, J35 the profile: avatar, nickname and personal data. */
public class AccountProfileTest extends AppTestBase {

    /**
     * Clicking rl_my switches Main to the Mine tab, and every intent queued by that point is
     * drained, so the first intent assertEntriesOpen reads comes from its own click.
     */
    private MainActivity mineTab() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.rl_my).performClick();
        idle();
        // Each nextStarted call must consume one queued intent and return null once none is left,
        // otherwise this empty loop would never end.
        while (nextStarted() != null) {
            // what the start opened is not the entries' business
        }
        return main;
    }

    /** Taps each entry of Mine and checks the screen it opens. */
    private void assertEntriesOpen(View root, Map<Integer, Class<?>> entries) {
        // LinkedHashMap keeps insertion order, so entries are clicked in the order they were put.
        // Only the first intent a click starts is compared here, and any further one would be read
        // against the next entry.
        for (Map.Entry<Integer, Class<?>> entry : entries.entrySet()) {
            root.findViewById(entry.getKey()).performClick();
            Intent next = nextStarted();
            // The view's resource entry name, such as ll_ticket, is the assertion message, so a
            // failure names the entry instead of a bare numeric id.
            assertNotNull(root.getResources().getResourceEntryName(entry.getKey()), next);
            assertEquals(root.getResources().getResourceEntryName(entry.getKey()),
                    entry.getValue().getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void mineCountsThePhonesAndUsableCouponsOfTheUserAndOpensEachEntry() {
        Store.User user = signIn(Seed.PHONE);
        View root = mineTab().getWindow().getDecorView();
        long now = System.currentTimeMillis();
        int phones = server.store.phonesOf(user).size();
        // A coupon counts only if its owner is this very user object, its status is 0 and it
        // expires after now. One with status 0 that expired a minute ago, or any coupon with
        // status 1, is left out.
        long coupons = server.store.coupons.stream().filter(c -> c.owner == user && c.status == 0 && c.expireTime > now).count();
        // The tab fills both counts asynchronously, so the test polls until both TextViews show
        // the expected numbers as plain decimal strings.
        waitUntil("the counts", () -> text(root, R.id.tv_cph_num).equals(String.valueOf(phones))
                && text(root, R.id.tv_ticket_num).equals(String.valueOf(coupons)));

        // rl_agree and rl_privacy both lead to AgreeWebActivity; only the target class is
        // compared, not the page it loads.
        Map<Integer, Class<?>> entries = new LinkedHashMap<>();
        entries.put(R.id.ll_myinfo, MyInfoActivity.class);
        entries.put(R.id.iv_setting, SettingActivity.class);
        entries.put(R.id.ll_ticket, TicketCenterActivity.class);
        entries.put(R.id.rl_agree, AgreeWebActivity.class);
        entries.put(R.id.rl_privacy, AgreeWebActivity.class);
        entries.put(R.id.rl_business, BusinessPlanActivity.class);
        entries.put(R.id.rl_feedback, FeedbackActivity.class);
        entries.put(R.id.rl_share, ShareActivity.class);
        entries.put(R.id.ll_head_bottom, VIPActivity.class);
        entries.put(R.id.ll_record, BuyRecordActivity.class);
        entries.put(R.id.ll_auth, AuthorizeCodeActivity.class);
        entries.put(R.id.ll_customer_center, WebActivity.class);
        assertEntriesOpen(root, entries);
    }

    @Test
    public void aGuestIsSentToLogInWhereTheEntryNeedsIt() {
        // Without signIn the nick view shows the login_now string. Entries tied to an account must
        // start LoginActivity, while settings and the agreement open directly.
        View root = mineTab().getWindow().getDecorView();
        assertEquals(root.getContext().getString(R.string.login_now), text(root, R.id.drawer_tv_nick));
        Map<Integer, Class<?>> entries = new LinkedHashMap<>();
        entries.put(R.id.ll_myinfo, LoginActivity.class);
        entries.put(R.id.ll_ticket, LoginActivity.class);
        entries.put(R.id.rl_feedback, LoginActivity.class);
        entries.put(R.id.ll_record, LoginActivity.class);
        entries.put(R.id.iv_setting, SettingActivity.class);
        entries.put(R.id.rl_agree, AgreeWebActivity.class);
        assertEntriesOpen(root, entries);
        // The privacy entry is checked through its extra: the started intent must carry the
        // privacy_url string under the key phone_id.
        root.findViewById(R.id.rl_privacy).performClick();
        assertEquals(root.getContext().getString(R.string.privacy_url), nextStarted().getStringExtra("phone_id"));
    }

    @Test
    public void aPickedAvatarIsUploadedSavedAndTakenUpByMain() throws Exception {
        Store.User user = signIn(Seed.PHONE);
        // Main is launched first so the last wait can check that User.getUser() picks up the new
        // header image after the upload.
        launch(MainActivity.class);
        MyInfoActivity info = launch(MyInfoActivity.class);
        waitUntil("the user", () -> "测试用户".equals(text(info.getWindow().getDecorView(), R.id.tv_my_nick)));
        // The camera permission is granted before the head row is tapped, and the first intent
        // that tap starts must be an ACTION_GET_CONTENT picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        while (nextStarted() != null) {
            // the start's own screens
        }
        info.findViewById(R.id.rl_head).performClick();
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        // A 40 by 30 solid blue PNG is written to the cache directory and returned through a file
        // Uri as the picker's result, as if the user had chosen it.
        File image = new File(app.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitUntil("the avatar saved", () -> user.icon.startsWith("https://images.example/"));
        assertTrue("uploaded to the stand-in", server.store.uploads.containsKey(user.icon.substring("https://images.example/".length())));
        waitUntil("Main's user", () -> user.icon.equals(User.getUser().getHeaderImg()));
    }

    /** Chooses the given positions on the shown picker dialog and confirms it. */
    private static void pick(Activity screen, int row, int... positions) {
        // Clicking the row and idling must come first, because getLatestDialog returns the most
        // recently created dialog.
        screen.findViewById(row).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A DatePickerDialog takes year, zero-based month and day, so 1990, 4, 20 selects 20 May
        // 1990, which the user record keeps as 1990-05-20. This branch must come before the else,
        // which casts to AlertDialog.
        if (dialog instanceof DatePickerDialog) {
            ((DatePickerDialog) dialog).updateDate(positions[0], positions[1], positions[2]);
            ((DatePickerDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            // Any other dialog is taken as an AlertDialog holding NumberPickers, and positions are
            // set as values in the order collect finds the pickers. For the region, 0, 0, 3 sets
            // the first two pickers to 0 and the third to 3. More positions than pickers throws
            // IndexOutOfBoundsException.
            List<NumberPicker> pickers = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), pickers);
            for (int i = 0; i < positions.length; i++) pickers.get(i).setValue(positions[i]);
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        idle();
    }

    /**
     * The walk is depth-first, visiting children in index order. Because NumberPicker is itself a
     * ViewGroup, the else-if keeps its inner views from being searched once it has been added.
     */
    private static void collect(View view, List<NumberPicker> pickers) {
        if (view instanceof NumberPicker) pickers.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), pickers);
        }
    }

    @Test
    public void nickAndPersonalDataAreSavedAndShownAgainOnReopening() {
        Store.User user = signIn(Seed.PHONE);
        MyInfoActivity info = launch(MyInfoActivity.class);
        waitUntil("the user", () -> "测试用户".equals(text(info.getWindow().getDecorView(), R.id.tv_my_nick)));
        assertFalse("staff orders are for staff", info.findViewById(R.id.btn_add_order).isShown());
        info.findViewById(R.id.rl_nick).performClick();
        Intent nickIntent = waitForStart(NickActivity.class);
        NickActivity nick = launch(NickActivity.class, nickIntent);
        // The request count is taken before saving an empty nick. The toast_nick toast must appear
        // and the count must not change, so empty input is refused on the device.
        int requests = server.requestCount();
        nick.findViewById(R.id.tv_right).performClick();
        assertEquals(nick.getString(R.string.toast_nick), latestToast());
        assertEquals(requests, server.requestCount());
        ((EditText) nick.findViewById(R.id.et_nick)).setText("云上玩家");
        nick.findViewById(R.id.tv_right).performClick();
        // The nick screen finishes only after the save. Its result intent is then handed to MyInfo
        // with receiveResult, using the intent that started the nick screen as the request.
        waitUntil("the nick saved", nick::isFinishing);
        assertEquals("云上玩家", user.nick);
        shadowOf(info).receiveResult(nickIntent, Activity.RESULT_OK, shadowOf(nick).getResultIntent());
        assertEquals("云上玩家", text(info.getWindow().getDecorView(), R.id.tv_my_nick));

        info.findViewById(R.id.rl_personal_data).performClick();
        PersonalDataActivity data = launch(PersonalDataActivity.class, waitForStart(PersonalDataActivity.class));
        // Each pick waits for the matching field of the store's user before the next dialog is
        // opened, so every change is confirmed on its own.
        pick(data, R.id.rl_gender, 1);
        waitUntil("the gender", () -> "女".equals(user.sex));
        pick(data, R.id.rl_birthday, 1990, 4, 20);
        waitUntil("the birthday", () -> "1990-05-20".equals(user.birthday));
        pick(data, R.id.rl_region, 0, 0, 3);
        waitUntil("the region", () -> user.region.contains("海淀区"));
        pick(data, R.id.rl_occupation, 1);
        // The expected occupation is read from the app's occupation array at index 1, so the check
        // follows the resource rather than a literal.
        String job = data.getResources().getStringArray(R.array.occupation)[1];
        waitUntil("the occupation", () -> job.equals(user.job));

        // New instances of both screens must show the saved values, so those values cannot come
        // only from the views of the instances edited above.
        View again = launch(PersonalDataActivity.class).getWindow().getDecorView();
        waitUntil("the saved data", () -> "北京市北京市海淀区".equals(text(again, R.id.tv_region)));
        assertEquals("女", text(again, R.id.tv_gender));
        assertEquals("1990-05-20", text(again, R.id.tv_birthday));
        assertEquals(job, text(again, R.id.tv_occupation));
        View infoAgain = launch(MyInfoActivity.class).getWindow().getDecorView();
        waitUntil("the saved nick", () -> "云上玩家".equals(text(infoAgain, R.id.tv_my_nick)));
    }
}
