/*
 * A full-screen activity shows a cloud-phone web page in an X5 WebView, with the address built
 * from the "phone_id" intent extra. It lets the page call back into Java through methods marked
 * @JavascriptInterface, exposed under the name "android". initView reads the extras, registers the
 * bridge and both clients, applies the settings and then loads the page. downloadPicture and
 * getCopyContent share one 1000 ms throttle through lastTime and clickTime. Bridge methods that
 * touch the WebView post to it, and the activity finishes on pause and tears the WebView down in
 * onDestroy.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.presenter.WebPresenter;
import com.brisanor.android.util.ABImmersiveUtils;
import com.brisanor.android.util.ImageLoader;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.SystemUtil;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

public class PhoneWebActivity extends AbstractUniversalActivity {

    /**
     * PhoneWebActivity_ViewBinding fills these fields; onDestroy sets webView to null, which is
     * why onPageFinished checks it before posting.
     */
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private List<Uri> mSelected;
    /**
     * Holds the address built by loadCPH; initView only logs it after the load has started.
     */
    private String url;
    private WebPresenter mWebPresenter;

    private long startTime;
    private long endTime;
    private static final String APP_CACHE_DIRNAME = "/webcache";
    private boolean isNeedDownload = false;
    /**
     * Shared throttle for downloadPicture and getCopyContent: a call within 1000 ms of the last
     * one is rejected, and the rejection still moves lastTime forward. With calls at 0, 800 and
     * 1700 ms, the call at 800 is rejected and so is the one at 1700, because it is only 900 ms
     * after 800.
     */
    private long lastTime;
    private long clickTime;
    /**
     * initView overwrites this with getStringExtra, which gives null when the extra is absent;
     * concatenation in loadCPH then appends the text "null".
     */
    private String phoneId="";
    private String broadway="";
    boolean firstVisitWXH5PayUrl = true;

    /**
     * Besides returning the layout, this sets the full-screen window flag as a side effect.
     */
    @Override
    protected int getLayoutId() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        ABImmersiveUtils.setPaddingMinus(this, findViewById(android.R.id.content).getRootView());
        ABImmersiveUtils.hideBottomUIMenu(this);

        // Extras must be read before loadCPH, because it builds the address from phoneId.
        Intent intent=getIntent();
        if(intent!=null) {
            phoneId=intent.getStringExtra("phone_id");
            broadway=intent.getStringExtra("broadway");
        }

        SaveValueToShared.getInstance().getTokenFromSP(PhoneWebActivity.this);
        // The page can call the methods below marked @JavascriptInterface as android.closePhone(),
        // android.downloadPicture(url) and so on.
        webView.addJavascriptInterface(this, "android");
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

        // Settings are applied before loadCPH so the first load already runs with JavaScript and
        // DOM storage enabled.
        initWebSetting();

        webView.requestFocus();

        loadCPH();

        LogUtils.d("PhoneWebActivity", url);

    }

    /**
     * Appends phoneId to a fixed prefix as the route after "#/", hides the title bar and starts
     * loading.
     */
    private void loadCPH(){
        url="https://canvas.cloudphone.example/#/"+phoneId;
        tvTitle.setText("");
        rlTop.setVisibility(View.GONE);
        webView.loadUrl(url);
    }

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        // Records when loading ended, then schedules a runnable 500 ms later that takes no action.
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            startTime = System.currentTimeMillis();
            LogUtils.d("onPageFinished", url);

            if (webView == null) return;
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 500);
        }

        // Returning false leaves every navigation to the WebView itself instead of handing it to
        // another app.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.i("url", url);
            return false;
        }
    };

    /**
     * JavaScript must be on for the "android" bridge to be reachable. LOAD_NO_CACHE makes each
     * load fetch from the network.
     */
    private void initWebSetting() {
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);// 不设置不能播放一些网页上的视频
        settings.setDatabaseEnabled(false);// 存在不好的因素
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.supportMultipleWindows();
        settings.setAllowFileAccess(true);
        settings.setNeedInitialFocus(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
    }

    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {

            //为了简化过程，遇到Alert不弹框直接默认处理

            // 让js处理这个结果,也就是在执行js后点击"确定还会继续执行"
            result.confirm();

            // Returning true marks the alert as handled, so the WebView shows no dialog of its
            // own.
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            LogUtils.i("ansen", "网页标题:" + title);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Forwards page console output to the log with its line and source, then keeps the
            // default handling.
            LogUtils.d("webj", consoleMessage.message() + "--From line" + consoleMessage.lineNumber() + "-of-" + consoleMessage.sourceId());
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    /**
     * 关闭手机要执行的功能
     */
    @JavascriptInterface
    public void closePhone() {
        // Ends the activity at the page's request; onDestroy then releases the WebView.
        finish();

    }

    @JavascriptInterface
    public void reloadCPH(){
        // Called on the JavaBridge thread: WebView methods run on the view's thread.
        webView.post(() -> webView.reload());
    }

    @JavascriptInterface
    public void downloadPicture(String imgUrl) {
        // Each accepted call clears ImageLoader's disk cache before downloading imgUrl.
        LogUtils.d("PhoneWebActivity", imgUrl);
        clickTime = System.currentTimeMillis();
        if (clickTime - lastTime < 1000) {
            lastTime = clickTime;
            showError("点太快了，休息一下吧");
            return;
        }
        ImageLoader.getInstance().clearImageDiskCache(PhoneWebActivity.this);
        ImageLoader.getInstance().downloadPicture(PhoneWebActivity.this, imgUrl);
        lastTime = clickTime;
    }

    @JavascriptInterface
    public void getCopyContent() {
        clickTime = System.currentTimeMillis();
        if (clickTime - lastTime < 1000) {
            lastTime = clickTime;
            showError("点太快了，休息一下吧");
            return;
        }
        String content = SystemUtil.getClipboardContent(PhoneWebActivity.this);
        LogUtils.d("wq", "copy:" + content);
        // escape the clipboard text so it stays inside the JS string literal
        final String escaped = content == null ? "" : content.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");

        // loadUrl is posted because bridge calls arrive on the JavaBridge thread. The text was
        // escaped backslashes-first, so the backslashes added for quotes and line breaks are not
        // doubled. A clipboard holding it's becomes callJsCopy('it\'s').
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:callJsCopy('" + escaped + "')");
            }
        });
        // Only calls that pass the throttle reach this point; rejected calls update lastTime on
        // their own path.
        lastTime = clickTime;

    }

    /**
     * No presenter is created, so mWebPresenter stays null.
     */
    @Override
    protected void createPresenter() {

    }

    /**
     * Does nothing here; the page reloads itself through reloadCPH.
     */
    @Override
    public void reload() {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms, boolean isAllGranted) {
        super.onPermissionsGranted(requestCode, perms, isAllGranted);
    }

    /**
     * Leaving the screen for any reason, such as another app or the screen turning off, ends the
     * activity, so it never resumes.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

    /**
     * Loading is stopped and cache, history and child views are cleared before destroy, since the
     * WebView cannot be used after destroy. Nulling the field afterwards makes the later null
     * checks skip it.
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            webView.clearCache(true);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroyDrawingCache();
            webView.destroy();
        }
        webView = null;
        super.onDestroy();
    }
}
