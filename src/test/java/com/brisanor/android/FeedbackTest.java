/*
 * Tests the feedback screen end to end against the test server. open() signs in the seeded user
 * and reaches the screen through the Mine tab. fill() picks a feedback type and types the text and
 * contact, and pick() answers the image picker and waits for the upload. Each test then taps
 * submit and checks three things: what the server stored or the toast it caused, and whether the
 * screen finished.
 */
package com.brisanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brisanor.android.ui.FeedbackActivity;
import com.brisanor.android.ui.MainActivity;
import com.brisanor.android.ui.fragment.MineFragment;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import standin.Content;
import standin.Seed;

/** J36: feedback with its type, text, contact and up to four pictures. */
public class FeedbackTest extends AppTestBase {

    /**
     * The Mine fragment's views are only looked up after its tab is tapped and the looper has run
     * for a while. The feedback screen is then launched from the very intent that the tap started,
     * so it gets the extras the app gave it.
     */
    private FeedbackActivity open() {
        signIn(Seed.PHONE);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.rl_my).performClick();
        idle(100);
        DiscoveryTest.tab(main, MineFragment.class).findViewById(R.id.rl_feedback).performClick();
        return launch(FeedbackActivity.class, waitForStart(FeedbackActivity.class));
    }

    /** Taps the add button and answers the picker with an image, as the phone's picker does. */
    private void pick(FeedbackActivity screen, int n) {
        screen.findViewById(R.id.rl_add_img).performClick();
        // The add button starts the picker for a result, and the test answers it by hand. That is
        // why the started intent is kept and handed back to receiveResult below.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Uri image = Uri.parse("content://media/external/images/media/" + n);
        byte[] bytes = ("picture " + n).getBytes();
        // The URI must be registered with the content resolver before the result arrives, because
        // the screen reads the picture's bytes through it to upload them.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(bytes));
        // The upload count is taken before the result is delivered, so the wait below only passes
        // on this picture's upload and not on an earlier one.
        int uploads = server.store.uploads.size();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image));
        waitUntil("the upload", () -> server.store.uploads.size() > uploads);
        // the SDK hands its answer to the main thread a moment after the upload is in
        for (int i = 0; i < 20; i++) DiscoveryTest.idle50();
    }

    private void fill(FeedbackActivity screen, String content) {
        RecyclerView types = screen.findViewById(R.id.recycler_feedback);
        // Row 1 is clicked only once every suggestion type from the server is bound; before that,
        // findViewByPosition can return null.
        DiscoveryTest.waitRows(screen.getWindow().getDecorView(), R.id.recycler_feedback, Content.of(server).suggestTypes.size());
        types.getLayoutManager().findViewByPosition(1).performClick();
        ((EditText) screen.findViewById(R.id.et_content)).setText(content);
        ((EditText) screen.findViewById(R.id.et_optional)).setText("13900000000");
    }

    @Test
    public void submitStoresTypeTextContactAndUpToFourPictures() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FeedbackActivity screen = open();
        fill(screen, "画面偶尔卡顿");
        List<String> urls = new ArrayList<>();
        for (int n = 1; n <= 4; n++) {
            // The add button must still be visible before each of the four picks.
            assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_add_img).getVisibility());
            pick(screen, n);
            // The expected URL is the CDN prefix plus the n-th upload key. The final list
            // comparison holds only if the store's keys keep upload order.
            urls.add("https://cdn.example/" + new ArrayList<>(server.store.uploads.keySet()).get(n - 1));
        }
        // After the fourth picture the add button is hidden, so a fifth cannot be picked.
        assertEquals("four is the most", View.GONE, screen.findViewById(R.id.rl_add_img).getVisibility());

        screen.findViewById(R.id.tv_upload).performClick();
        waitUntil("the answer", () -> "提交成功，感谢您的反馈".equals(latestToast()));
        Content.Suggestion stored = Content.of(server).suggestions.get(0);
        assertEquals("使用问题", stored.type);
        assertEquals("画面偶尔卡顿", stored.content);
        assertEquals("13900000000", stored.contact);
        assertEquals(urls, stored.images);
        assertEquals(Seed.PHONE, stored.user.phone);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emptyTextIsRefusedWithTheServersMessage() {
        FeedbackActivity screen = open();
        fill(screen, "");
        screen.findViewById(R.id.tv_upload).performClick();
        // The empty text is still sent. The toast is the server's refusal, nothing is stored, and
        // the screen stays open.
        waitUntil("the answer", () -> "缺少参数: content".equals(latestToast()));
        assertTrue(Content.of(server).suggestions.isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aSubmitThatFailsOnTheWayIsShown() {
        // onRaw replaces the submit path's answer with a bare 500. The toast is the app's own
        // error text carrying that status code.
        server.onRaw("/api/suggest/create", call -> new MockResponse().setResponseCode(500));
        FeedbackActivity screen = open();
        fill(screen, "画面偶尔卡顿");
        screen.findViewById(R.id.tv_upload).performClick();
        waitUntil("the error", () -> "服务器异常(500)，请稍后再试".equals(latestToast()));
        assertFalse(screen.isFinishing());
    }
}
