/*
 * Tests the Msg tab, the system message list, the customer-service web page and the web pages the
 * Mine tab opens. The signed-in tests wait until the user id is saved before tapping the tab. They
 * then read the badges and subtitles through shownText, where a hidden view counts as "". The web
 * pages are checked through Robolectric's WebView shadow: the last loaded URL and a JavaScript
 * alert sent straight to the chrome client.
 */
package com.brisanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisanor.android.ui.AgreeWebActivity;
import com.brisanor.android.ui.BusinessPlanActivity;
import com.brisanor.android.ui.LoginActivity;
import com.brisanor.android.ui.MainActivity;
import com.brisanor.android.ui.SystemMsgActivity;
import com.brisanor.android.ui.WebActivity;
import com.brisanor.android.ui.fragment.MineFragment;
import com.brisanor.android.ui.fragment.MsgFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.Content;
import standin.Seed;

/** J32: the Msg tab, system messages and the customer-service entry; J33: the web pages. */
public class MessagesTest extends AppTestBase {

    /** The view's text, or "" while it is hidden. */
    private static String shownText(View root, int id) {
        // Badges are hidden rather than emptied when there is nothing to count, so hidden views
        // are mapped to "" and can be compared like text.
        TextView view = root.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    /** Main for the signed-in seed user, once it knows the user's id, with its Msg tab tapped. */
    private MainActivity mainOnMsgTab() {
        signIn(Seed.PHONE);
        MainActivity main = launchMain();
        // The wait polls the "login" preferences until "user_id" is non-empty, then taps the tab.
        waitUntil("the user's id", () -> !com.brisanor.android.util.SaveValueToShared.getInstance()
                .getStringFromSP("login", app, "user_id", "").isEmpty());
        main.findViewById(R.id.rl_msg).performClick();
        return main;
    }

    @Test
    public void msgTabCountsUnreadAndSystemMessagesAreReadInTheirList() {
        MainActivity main = mainOnMsgTab();
        View msg = DiscoveryTest.tab(main, MsgFragment.class);
        // Both badges are polled together, because either may arrive first: 3 system messages in
        // the deal badge and 2 in the custom badge.
        waitUntil("the counts", () -> "3".equals(shownText(msg, R.id.tv_deal_marker)) && "2".equals(shownText(msg, R.id.tv_custom_marker)));
        assertEquals("您的云手机03已到期，请及时续费", shownText(msg, R.id.tv_deal_subtitle));
        waitUntil("the newest notice", () -> shownText(msg, R.id.tv_notice_subtitle).startsWith("春节期间客服安排"));

        msg.findViewById(R.id.rl_deal).performClick();
        SystemMsgActivity list = launch(SystemMsgActivity.class, waitForStart(SystemMsgActivity.class));
        DiscoveryTest.waitRows(list.getWindow().getDecorView(), R.id.listMsg, 3);
        RecyclerView rows = list.findViewById(R.id.listMsg);
        assertNotNull(findText(rows, "您的云手机03已到期，请及时续费"));
        // Opening the list marks every stored message read on the server. That is why tapping the
        // tab again below clears the deal badge.
        assertTrue(Content.of(server).messages.stream().allMatch(m -> m.read));
        main.findViewById(R.id.rl_msg).performClick();
        waitUntil("the badge gone", () -> shownText(msg, R.id.tv_deal_marker).isEmpty());

        msg.findViewById(R.id.rl_custom).performClick();
        WebActivity service = launch(WebActivity.class, waitForStart(WebActivity.class));
        WebView page = service.findViewById(R.id.webview);
        boolean[] answered = {false};
        // The alert is fed straight to the page's chrome client. A one-element array holds the
        // flag because the lambda can only capture effectively final locals.
        shadowOf(page).getWebChromeClient().onJsAlert(page, "", "稍等", new JsResult(result -> answered[0] = true));
        assertTrue("the page's alert is answered, so its script goes on", answered[0]);
        // The alert's answer is the app's own dialog, which carries the copy and close buttons.
        View qq = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        qq.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        qq.findViewById(R.id.close).performClick();
        assertTrue(service.isFinishing());
    }

    @Test
    public void systemMessagesEndOnAPageWithoutAList() {
        DiscoveryTest.tab(mainOnMsgTab(), MsgFragment.class).findViewById(R.id.rl_deal).performClick();
        View root = launch(SystemMsgActivity.class, waitForStart(SystemMsgActivity.class)).getWindow().getDecorView();
        DiscoveryTest.waitRows(root, R.id.listMsg, 3);

        // The notice path keeps its double slash. The reply is a success code whose data is an
        // empty map, with no list in it.
        server.onRaw("//customerapi/api/notice/find", call -> Map.of("code", 200, "msg", "success", "data", Map.of()));
        // The first load-more after the override still succeeds. The second reports no more, and
        // the list keeps its three rows.
        assertTrue(DiscoveryTest.loadMore(server, root));
        assertFalse("a page without a list ends them", DiscoveryTest.loadMore(server, root));
        assertEquals(3, DiscoveryTest.rows(root, R.id.listMsg));
    }

    @Test
    public void signedOutTheTabShowsNoCountsAndDealsLeadToLogin() {
        // No signIn here, so the tab runs signed out.
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.rl_msg).performClick();
        idle(100);
        View msg = DiscoveryTest.tab(main, MsgFragment.class);
        assertEquals("", shownText(msg, R.id.tv_deal_marker));
        msg.findViewById(R.id.rl_deal).performClick();
        waitForStart(LoginActivity.class);
    }

    @Test
    public void mineOpensAgreementPrivacyAndBusinessPages() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.rl_my).performClick();
        idle(100);
        View mine = DiscoveryTest.tab(main, MineFragment.class);
        mine.findViewById(R.id.rl_agree).performClick();
        AgreeWebActivity agreement = launch(AgreeWebActivity.class, waitForStart(AgreeWebActivity.class));
        WebView web = agreement.findViewById(R.id.webview);
        // The agreement page loads the URL taken from the app's string resources.
        assertEquals(main.getString(R.string.agreement_url), shadowOf(web).getLastLoadedUrl());

        mine.findViewById(R.id.rl_privacy).performClick();
        Intent privacy = waitForStart(AgreeWebActivity.class);
        // The privacy URL travels in the extra named "phone_id", read here as it stands.
        assertEquals(main.getString(R.string.privacy_url), privacy.getStringExtra("phone_id"));

        mine.findViewById(R.id.rl_business).performClick();
        BusinessPlanActivity business = launch(BusinessPlanActivity.class, waitForStart(BusinessPlanActivity.class));
        // The business page shows its title and the cooperation text from resources.
        assertEquals("商务合作", shownText(business.getWindow().getDecorView(), R.id.tv_title));
        assertNotNull(findText(business.getWindow().getDecorView(), business.getString(R.string.business_cooperation_content)));
    }
}
