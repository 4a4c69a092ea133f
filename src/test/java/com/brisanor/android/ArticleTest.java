package com.brisanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.brisanor.android.ui.ArticleActivity;

import org.junit.Test;

import standin.Content;

/** J31: an article by msg_id, an activity by its place in the list or by descId. */
public class ArticleTest extends AppTestBase {

    /**
     * launch registers the controller, so the base class tears this screen down after the test;
     * waitUntil gives the page up to 10 s.
     */
    private String shown(Intent intent) {
        WebView web = launch(ArticleActivity.class, intent).findViewById(R.id.webview);
        waitUntil("the page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private Intent article() {
        return new Intent(app, ArticleActivity.class);
    }

    @Test
    public void eachWayInShowsThatArticlesContent() {
        Content content = Content.of(server);
        Content.Article notice = content.articles.get(13);
        // Read before the launch, so the +1 below shows that this one launch counted exactly one
        // view.
        int views = notice.viewNum;
        assertEquals(notice.content, shown(article().putExtra("msg_id", notice.id)));
        assertEquals("reading counts a view", views + 1, notice.viewNum);

        assertEquals(content.activities.get(1).content, shown(article().putExtra("active_position", 1)));
        assertEquals(content.activities.get(2).content, shown(article().putExtra("descId", content.activities.get(2).descId)));
    }

    @Test
    public void anArticleThatIsGoneShowsTheServersMessage() {
        // No article has this id, so the screen gets the server's refusal, shows it as a toast and
        // loads nothing.
        WebView web = launch(ArticleActivity.class, article().putExtra("msg_id", 99999)).findViewById(R.id.webview);
        waitUntil("the answer", () -> "文章不存在".equals(latestToast()));
        assertNull(shadowOf(web).getLastLoadDataWithBaseURL());
    }

    @Test
    public void anActivityPlaceBeyondTheListShowsNothing() {
        // A place equal to the list's size is one past the last index; with 3 activities it is 3.
        Intent beyond = article().putExtra("active_position", Content.of(server).activities.size());
        WebView web = launch(ArticleActivity.class, beyond).findViewById(R.id.webview);
        // There is no page to wait for, so the test waits for the request and then 500 ms more,
        // letting any answer arrive before it asserts that nothing loaded.
        waitUntil("the list asked", () -> server.requestCount() > 0);
        long settled = System.currentTimeMillis() + 500;
        waitUntil("the list's answer", () -> System.currentTimeMillis() > settled);
        assertNull(shadowOf(web).getLastLoadDataWithBaseURL());
    }

    @Test
    public void aPageAlertIsAnsweredSoItsScriptGoesOn() {
        WebView web = launch(ArticleActivity.class, article().putExtra("msg_id", Content.of(server).articles.get(13).id)).findViewById(R.id.webview);
        boolean[] answered = {false};
        // The chrome client is called directly with a JsResult whose receiver sets the flag, so
        // the flag shows that the client settled the result instead of leaving the page's script
        // blocked.
        shadowOf(web).getWebChromeClient().onJsAlert(web, "about:blank", "hello", new JsResult(result -> answered[0] = true));
        assertTrue(answered[0]);
    }
}
