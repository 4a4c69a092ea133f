/*
 * Covers the invite screen. The tests reach ShareActivity from the Mine tab and page the invite
 * records with DiscoveryTest's list helpers. They also check the share popup's QR code and copied
 * link, and the WeChat and QQ buttons when neither app is present.
 */
package com.brisanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brisanor.android.ui.MainActivity;
import com.brisanor.android.ui.ShareActivity;
import com.brisanor.android.ui.fragment.MineFragment;
import com.king.zxing.util.CodeUtils;

import org.junit.Test;

import standin.Content;
import standin.Seed;
import standin.Store;

/** J37: invite code and QR, the records page by page, sharing to WeChat or QQ, copying the link. */
public class ShareTest extends AppTestBase {

    private View popup(ShareActivity screen) {
        screen.findViewById(R.id.share_middle_invite).performClick();
        idle();
        // Robolectric records the latest popup window. The helper checks that it is showing and
        // returns its content.
        PopupWindow window = shadowOf(app).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    @Test
    public void inviteCodeQrRecordsAndEverySharingWay() {
        Store.User user = signIn(Seed.PHONE);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.rl_my).performClick();
        idle(100);
        DiscoveryTest.tab(main, MineFragment.class).findViewById(R.id.rl_share).performClick();
        ShareActivity screen = launch(ShareActivity.class, waitForStart(ShareActivity.class));
        View root = screen.getWindow().getDecorView();
        // The first page holds 10 rows and one more load makes 12. A second load is still made but
        // adds none, and a third is refused, leaving 12.
        DiscoveryTest.waitRows(root, R.id.list_invite_record, 10);
        assertTrue(((TextView) screen.findViewById(R.id.share_middle_con2)).getText().toString().contains("3天"));
        assertTrue(DiscoveryTest.loadMore(server, root));
        DiscoveryTest.waitRows(root, R.id.list_invite_record, 12);
        assertTrue(DiscoveryTest.loadMore(server, root));
        assertFalse("the records end", DiscoveryTest.loadMore(server, root));
        assertEquals(12, DiscoveryTest.rows(root, R.id.list_invite_record));

        // The link ends in the invite code the store gave the signed-in user. Both the QR and the
        // clipboard must hold exactly this text.
        String link = "https://share.example/pages/share/enter?code=" + Content.of(server).inviteCodes.get(user);
        View share = popup(screen);
        ImageView qr = share.findViewById(R.id.qrcode);
        assertEquals(link, CodeUtils.parseQRCode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
        share.findViewById(R.id.share_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The popup is opened anew before each button, so each click lands on one that is showing.
        popup(screen).findViewById(R.id.share_wx).performClick();
        assertEquals(screen.getString(R.string.wx_not_installed), latestToast());
        popup(screen).findViewById(R.id.share_qq).performClick();
        idle();
        // The QQ share fails with Tencent's QQ_NOT_INSTALLED error, whose message becomes the
        // toast.
        assertEquals(com.tencent.tauth.Tencent.QQ_NOT_INSTALLED, latestToast());
    }

    @Test
    public void aUserWhoInvitedNobodyHasNoRecordsAndNoMorePages() {
        // A new user who has invited nobody.
        server.store.addUser("13900000001", "abc123456");
        signIn("13900000001");
        ShareActivity screen = launch(ShareActivity.class);
        View root = screen.getWindow().getDecorView();
        TextView reward = screen.findViewById(R.id.share_middle_con2);
        // The reward text is the sign that the records' answer has come in; only then are the
        // empty list and the refused load checked.
        waitUntil("the records' answer", () -> reward.getText().toString().contains("3天"));
        assertFalse(DiscoveryTest.loadMore(server, root));
        assertEquals(0, DiscoveryTest.rows(root, R.id.list_invite_record));
    }
}
