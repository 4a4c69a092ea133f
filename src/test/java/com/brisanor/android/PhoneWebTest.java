package com.brisanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;

import com.brisanor.android.ui.PhoneWebActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/** J19: the phone's web client: PhoneWebActivity loads the phone's page, and its JS bridge copies, reloads and closes. */
public class PhoneWebTest extends AppTestBase {

    /** The page calls the bridge on a looper thread of its own, as WebView's JavaBridge thread does. */
    private static void fromPage(Runnable call) throws InterruptedException {
        Thread bridge = new Thread(() -> {
            Looper.prepare();
            call.run();
        }, "JavaBridge");
        bridge.start();
        bridge.join();
        idle();
    }

    @Test
    public void thePhonesPageLoadsAndItsBridgeCopiesReloadsAndCloses() throws Exception {
        PhoneWebActivity web = launch(PhoneWebActivity.class, new Intent(app, PhoneWebActivity.class).putExtra("phone_id", "cph3"));
        WebView x5 = web.findViewById(R.id.webview);
        ShadowWebView page = shadowOf((android.webkit.WebView) x5.getView());
        assertEquals("https://canvas.cloudphone.example/#/cph3", page.getLastLoadedUrl());
        PhoneWebActivity bridge = (PhoneWebActivity) page.getJavascriptInterface("android");

        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "it's"));
        fromPage(bridge::getCopyContent);
        assertEquals("javascript:callJsCopy('it\\'s')", page.getLastLoadedUrl());
        // a second copy within a second is refused
        fromPage(bridge::getCopyContent);
        assertEquals("点太快了，休息一下吧", latestToast());

        fromPage(bridge::reloadCPH);
        assertEquals(1, page.getReloadInvocations());
        fromPage(bridge::closePhone);
        assertTrue(web.isFinishing());
    }
}
