/*
 * Shows one piece of HTML content in a WebView, chosen by intent extras. A msg_id loads an
 * article, a descId loads one activity, and an active_position picks an entry from the activity
 * list, each through ArticlePresenter and the matching success callback. Every callback clears the
 * title and loads the returned HTML as a string with no base URL. The WebView is set up for
 * scripts, zoom and fitting the page to the screen; it exposes this activity to page script as
 * "android" and calls the page's onSendImg function after each load. Links with weixin or alipay
 * schemes go to other apps, and only http(s) pages stay in the WebView.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;
import com.brisanor.android.bean.ActivityInfo;
import com.brisanor.android.bean.FindBean;
import com.brisanor.android.contract.ArticleContract;
import com.brisanor.android.presenter.ArticlePresenter;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.PermissionUtils;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.toast.ToastUtils;

import java.util.List;

public class ArticleActivity extends AbstractUniversalActivity implements ArticleContract.View {
    @BindView(R.id.iv_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ArticlePresenter mArticlePresenter;

    /**
     * startTime is set each time a page finishes loading.
     */
    private long startTime,endTime;

    @BindView(R.id.webview)
    WebView webView;
    private String url;
    private int id = -1;
    private long descId;
    private int position=-1;
    boolean firstVisitWXH5PayUrl = true;


    private static final String APP_CACHE_DIRNAME = "/webcache";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article;
    }

    @Override
    protected void initView() {
        // Token read from the login preferences and passed to both activity requests.
        String token = SaveValueToShared.getInstance().getStringFromSP("login",this,"local_token","");
        Intent intent = getIntent();
        if (intent != null) {

            id = intent.getIntExtra("msg_id", -1);
            descId=intent.getLongExtra("descId",-1);
            position=intent.getIntExtra("active_position",-1);
        }

        // With none of the three extras present, the method returns here, before the back button
        // and the WebView are set up; each extra that is present sends its own request.
        if(id==-1&&descId==-1&&position==-1)return;
        if (id != -1) {
            mArticlePresenter.getArticleInfo(id);
        }
        if(descId!=-1){
            LogUtils.d("descId",""+descId);
            mArticlePresenter.getActivityInfo(token,descId);
        }

        if(position!=-1){
            LogUtils.d("position",""+position);
            mArticlePresenter.getActivityList(token);
        }

        imgBack.setImageResource(R.mipmap.back_black);
        imgBack.setOnClickListener(v -> {
            finish();
        });
        // Remote debugging of page content is on only for builds flagged debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // Page script reaches this object as window.android, and only methods marked
        // @JavascriptInterface, here pickImage, can be called from it.
        webView.addJavascriptInterface(this, "android");

        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块

        WebSettings webSettings = webView.getSettings();
        //设置字体大小
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //设置渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // This mode is replaced by the later setCacheMode(LOAD_DEFAULT) call, since the last
        // setting wins.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        String cacheDirPath = getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME;
        LogUtils.i("cachePath", cacheDirPath);
        // 设置  Application Caches 缓存目录
        String databasePath = webSettings.getDatabasePath();
        LogUtils.i("databasepath", databasePath);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // A wide viewport combined with overview mode scales the page out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //设置可以支持缩放
        webSettings.setSupportZoom(true);
        //设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom works through the built-in controls, while the on-screen zoom buttons stay
        // hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows();
        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");
       webView.requestFocus();
    }

    @Override
    protected void createPresenter() {
        mArticlePresenter = new ArticlePresenter();
        mArticlePresenter.attachView(this);
    }

    @Override
    public void reload() {

    }

    @Override
    public void getArticleInfoSuccess(FindBean result) {
        if (result == null || TextUtils.isEmpty(result.getContent()))
            return;
        if (tvTitle != null) {
            tvTitle.setText("");
        }
        if (webView == null) return;
        String html = result.getContent();
        // With a null base URL the HTML loads with about:blank as its origin, so relative links
        // and resources in it have nothing to resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void getActivityInfoSuccess(ActivityInfo result) {
        if (result == null || TextUtils.isEmpty(result.getContent()))
            return;
        if (tvTitle != null) {
            tvTitle.setText("");
        }
        if (webView == null) return;
        String html = result.getContent();
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void getActivityListSuccess(List<ActivityInfo> infos) {
        // position indexes the list as given, so 2 shows the third entry; a list of two or fewer
        // entries leaves the page empty.
        if (infos == null || position >= infos.size() || TextUtils.isEmpty(infos.get(position).getContent()))
            return;
        if (tvTitle != null) {
            tvTitle.setText("");
        }
        if (webView == null) return;
        String html = infos.get(position).getContent();
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @JavascriptInterface
    public void pickImage() {

        // Page script calls this as android.pickImage(), and the call arrives on a WebView
        // background thread, not the main thread; request code 10001 marks this camera permission
        // request.
        PermissionUtils.getCameraPermissions(this, 10001);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Records the time each page load finishes.
            startTime = System.currentTimeMillis();
            if (webView == null) return;
            // The script call is posted to the view's message queue, and both null checks return
            // early once onDestroy has set webView to null.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (webView == null) return;
                    webView.evaluateJavascript("javascript:onSendImg()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            LogUtils.d("wq", "js return" + value);
                        }
                    });
                }
            });

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.i("url", url);

            if (url.startsWith("weixin://")) { // 如果是微信Scheme,则用微信打开
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);

                    return true;

                } catch (Exception e) {
                    ToastUtils.showToast(ArticleActivity.this, "该手机没有安装微信");
                    return true;
                }

            } else if (url.startsWith("alipays://") || url.startsWith("alipay")) { // 如果是支付宝Scheme,则用支付宝打开
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return true;
                }
            } else if (!url.startsWith("http") && !url.startsWith("https")) {
                // Any other scheme not starting with http, such as tel:, is blocked by reporting
                // it as handled.
                return true;
            }
            // http and https links return false and load inside this WebView.
            return false;
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
            // Page alerts are not shown; confirming lets the page's script go on.
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            LogUtils.i("ansen", "网页标题:" + title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // removeAllViews and destroy free the WebView once the activity is gone, and setting the
        // field to null makes the posted script call above return early.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
        webView = null;
    }
}
