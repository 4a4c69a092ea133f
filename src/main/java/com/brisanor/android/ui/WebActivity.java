/*
 * Lets a signed-in user chat in a web page and send it an image or video picked on the device. The
 * page calls pickImage or pickVideo through the "android" JavaScript object, which records the
 * pick type, checks camera permission (request 10001) and opens the Matisse picker (request
 * 10002). onActivityResult keeps the chosen item and asks the presenter for an upload token.
 * getQiniuTokenSuccess then uploads the item through the Qiniu UploadManager by mPickType and
 * passes the resulting CDN URL back into the page with a JavaScript call. mPickType, mMimeTypes,
 * mSelected and mSelectedPath are shared across these callbacks, so they must be set by the
 * earlier step before the later one runs.
 */
package com.brisanor.android.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.brisanor.android.bean.MessageEvent;
import com.brisanor.android.contract.WebContract;
import com.brisanor.android.presenter.WebPresenter;
import com.brisanor.android.util.ABImmersiveUtils;
import com.brisanor.android.util.DialogUtil;
import com.brisanor.android.util.FileUtils;
import com.brisanor.android.util.ImageLoader;
import com.brisanor.android.util.LogUtils;
import com.brisanor.android.util.PermissionUtils;
import com.brisanor.android.util.QiniuUploadUtil;
import com.brisanor.android.util.SaveValueToShared;
import com.brisanor.android.util.toast.ToastUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the WebContract view for WebPresenter and is also the object the page's JavaScript calls
 * into.
 */
public class WebActivity extends AbstractUniversalActivity implements WebContract.View {

    @BindView(R.id.webview)
    WebView webView;

    private WebPresenter mWebPresenter;

    /**
     * URIs returned by the picker; maxSelectable(1) means the uploads read only index 0.
     */
    private List<Uri> mSelected;
    /**
     * File paths for the same picks; uploadBitmap reads the original image's rotation from here
     * while decoding from the URI.
     */
    private List<String> mSelectedPath;
    /**
     * 0 selects the image upload and 1 the video upload in getQiniuTokenSuccess; while it is still
     * -1 neither case matches and a token causes no upload.
     */
    private int mPickType = -1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView imgBack;
    private long startTime;
    private long endTime;


    private static final String APP_CACHE_DIRNAME = "/webcache";
    private String url;
    private Set<MimeType> mMimeTypes;
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes; a video longer than this is refused before upload.
     */
    private final long MAX_FILE = 100 * 1024 * 1024;
    boolean firstVisitWXH5PayUrl = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_server;
    }

    @Override
    protected void initView() {
        String user_id = SaveValueToShared.getInstance().getStringFromSP("login", this, "user_id", "");
        // The saved user id becomes the userid query parameter; with nothing saved the default ""
        // leaves the URL ending in "userid=".
        url = "https://chat.example/pages/chat/chatand?id=1&userid=" + user_id;
        imgBack.setImageResource(R.mipmap.back_black);
        tvTitle.setText(R.string.custom_server);
        webView.setVisibility(View.GONE);
        DialogUtil.initAddQQNotify(this, this);
        //内容顶部预留出状态栏高度
        ABImmersiveUtils.setPaddingMinus(context, context.findViewById(android.R.id.content).getRootView());
        // The back icon posts the same MessageEvent as the hardware back key in onKeyDown before
        // closing.
        imgBack.setOnClickListener(view -> {
            EventBus.getDefault().post(new MessageEvent(15));
            finish();
        });

        //通过url加载网页
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        WebSettings webSettings;
        // Must run before loadUrl so the page sees window.android; only the @JavascriptInterface
        // methods pickImage and pickVideo are reachable from script.
        webView.addJavascriptInterface(this, "android");//当前对象映射到js的android对象
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//表示支持js
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        //缓存模式如下：
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        //设置 Application Caches 缓存目录
        String cachePath = getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME;
        LogUtils.i("cachePath", cachePath);

        String databasePath = webSettings.getDatabasePath();
        LogUtils.i("databasepath", databasePath);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);//是否支持缩放
        webSettings.setBuiltInZoomControls(true);//是否使用内置的缩放机制
        webSettings.setDisplayZoomControls(false);//是否支持缩放按钮
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置布局算法为单列
        webSettings.supportMultipleWindows();//是否支持多窗口
        // This later call replaces the LOAD_CACHE_ONLY mode set above, so the page is fetched as
        // its cache-control headers decide.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存模式，是否开启缓存
        webSettings.setAllowFileAccess(true);//是否允许访问文件，默认true
        webSettings.setNeedInitialFocus(true);// 当webview调用requestFocus时为webview设置节点
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // Settings and clients are all applied before this load so the first page already uses
        // them.
        webView.loadUrl(url);
        webView.requestFocus();

    }

    @Override
    protected void createPresenter() {
        // attachView gives the presenter this activity as the target for its callbacks such as
        // getQiniuTokenSuccess.
        mWebPresenter = new WebPresenter();
        mWebPresenter.attachView(this);
    }

    /**
     * 供js调用，从相册或相机选择图片
     */
    @JavascriptInterface
    public void pickImage() {
        //如果是用来处理文件上传时，可在此弹出您的文件选择控件
        mPickType = 0;
        // Stored so onPermissionsGranted can reopen the picker with the same types if permission
        // is granted only after a prompt.
        mMimeTypes = MimeType.ofImage();
        // When permission is already held the picker opens at once; otherwise the grant arrives
        // through onPermissionsGranted with code 10001.
        boolean cameraGranted = PermissionUtils.getCameraPermissions(WebActivity.this, 10001);
        if (cameraGranted) {
            initMatisse(MimeType.ofImage());
        }
    }

    @JavascriptInterface
    public void pickVideo() {
        //如果是用来处理文件上传时，可在此弹出您的文件选择控件
        mPickType = 1;
        // Same flow as pickImage with video types and mPickType 1.
        mMimeTypes = MimeType.ofVideo();
        boolean cameraGranted = PermissionUtils.getCameraPermissions(WebActivity.this, 10001);
        if (cameraGranted) {
            initMatisse(MimeType.ofVideo());
        }
    }

    /**
     * 初始化图片选择
     */
    private void initMatisse(Set<MimeType> types) {

        // One item at a time, camera capture allowed and saved through the app's FileProvider
        // authority; the result comes back to onActivityResult with code 10002.
        Matisse.from(WebActivity.this)
                .choose(types)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.brisanor.android.fileprovider", "DemoCloud"))
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.5f)
                .imageEngine(new GlideEngine())
                .showPreview(false)
                .forResult(10002);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms, boolean isAllGranted) {
        super.onPermissionsGranted(requestCode, perms, isAllGranted);
        // Only a full grant for request 10001 reopens the picker, using the types saved by
        // pickImage or pickVideo.
        if (requestCode == 10001 && isAllGranted) {
            initMatisse(mMimeTypes);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10002 && resultCode == RESULT_OK) {
            mSelected = Matisse.obtainResult(data);
            mSelectedPath = Matisse.obtainPathResult(data);
            LogUtils.d("wq", "mSelected:" + mSelected);
            // A cancelled or empty pick asks for no token, so the upload methods can read index 0
            // without checking size.
            if (mSelected != null && mSelected.size() > 0) {
                mWebPresenter.getQiniuToken();
            }
        }
    }


    // 2.创建WebViewClient的对象
    private WebViewClient webViewClient = new WebViewClient() {
        //在网页开始加载的时候回调
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        //在网页加载完成的时候回调
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Records when the page finished; onSendImg in the page is then called through a post
            // to the WebView's queue, and its return value is only logged.
            startTime = System.currentTimeMillis();
            // The activity may already have been destroyed, which sets webView to null.
            if (null == webView)
                return;
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("javascript:onSendImg()", new ValueCallback<String>() {

                        @Override
                        public void onReceiveValue(String value) {
                            LogUtils.d("wq", "js return" + value);
                        }
                    });
                }
            });
        }


        /**
         * 微信、支付宝的链接交给对应的APP打开，其他非http链接不加载
         *
         * @param webView
         * @param url
         * @return
         */

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning true keeps the WebView from loading the URL itself; false lets it load in
            // place.
            LogUtils.i("url", url);
            if (url.startsWith("weixin://")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    ToastUtils.showToast(WebActivity.this, "该手机没有安装微信");
                    return true;
                }
                return true;
            } else if (url.startsWith("alipays://") || url.startsWith("alipay")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    return true;
                }
                return true;
            }
            if (!url.startsWith("http") && !url.startsWith("https")) {
                return true;
            }
            return false;
        }

    };

    // 3.创建WebChromeClient的对象
    private WebChromeClient webChromeClient = new WebChromeClient() {

        // 此方法回调说明该HTML页面js的alter方法被执行
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The alert is confirmed at once and true is returned, so no dialog is shown and the
            // page's alert call returns immediately.
            result.confirm();
            return true;
        }

        // 获取webpage的文档标题
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            LogUtils.i("jdoe", "网页标题:" + title);
        }


        // 获取网页加载的进度
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

    };

    @Override
    protected void onDestroy() {
        // Tears the WebView down before super.onDestroy, then clears the field so upload callbacks
        // that finish later see null and skip the page call.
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


    /**
     * 上传资源到七牛云
     * @param token
     */
    @Override
    public void getQiniuTokenSuccess(String token) {
        // An empty or null token ends the flow with nothing uploaded.
        if (TextUtils.isEmpty(token)) return;
        switch (mPickType) {
            case 0:
                uploadBitmap(token);
                break;
            case 1:
                uploadVideo(token);
                break;
        }
    }

    private void uploadVideo(String token) {
        // The picked URI is resolved to a file path so its size can be checked before the whole
        // file is read into memory.
        String path = FileUtils.getPath(WebActivity.this, mSelected.get(0));
        File file = new File(path);
        if (file.length() > MAX_FILE) {
            ToastUtils.showToast(WebActivity.this, R.string.toast_pick_out_limit);
            return;
        }
        UploadManager uploadManager = QiniuUploadUtil.getInstance().getUploadmanager();
        // Passing null as the key leaves the stored name to the server; the name is read back from
        // the response's "key" field.
        uploadManager.put(FileUtils.readFromFile(file),
                null,
                token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        if (info.isOK()) {
                            LogUtils.e("qiniu", "Upload:" + key + "---info:" + info + "---response:" + response);
                            // Stays empty if the response lacks "key", and the empty check below
                            // then stops before calling the page.
                            String responseKey = "";
                            try {
                                responseKey = response.getString("key");
                            } catch (JSONException e) {
                                LogUtils.e("wq", "get key fail");
                            }
                            if (TextUtils.isEmpty(responseKey)) return;
                            String url = "https://cdn.example/" + responseKey;
                            // 页面可能已销毁
                            if (webView == null) return;
                            webView.loadUrl("javascript:callJsFunctionForVideo('" + url + "')");
                        } else {
                            LogUtils.d("qiniu", "Upload Fail:" + info.toString());
                            //如果失败，这里可以把info 信息上报自己的服务器，便于后面分析上传错误原因
                        }
                    }
                }, null);
    }

    private void uploadBitmap(String token) {
        //将本地图片压缩
        Bitmap bitmapFormUri = ImageLoader.getBitmapFormUri(getContentResolver(), mSelected.get(0), 800f, 480f);
        //由于压缩的图片会丢失方向信息，先获取原图的方向信息,再将压缩的图片旋转回来
        int bitmapDegree = ImageLoader.getBitmapDegree(mSelectedPath.get(0));
        LogUtils.d("degree", "" + bitmapDegree);
        // A degree of 0 is still passed through; for 90 the bitmap is turned a quarter turn back
        // upright before encoding.
        bitmapFormUri = ImageLoader.rotateBitmapByDegree(bitmapFormUri, bitmapDegree);

        UploadManager uploadManager = QiniuUploadUtil.getInstance().getUploadmanager();
        // The bitmap is turned into bytes here and uploaded under a server-chosen key, as in
        // uploadVideo.
        uploadManager.put(FileUtils.uriToByte(bitmapFormUri, WebActivity.this),
                null,
                token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        if (info.isOK()) {
                            LogUtils.e("qiniu", "Upload:" + key + "---info:" + info + "---response:" + response);
                            String responseKey = "";
                            try {
                                responseKey = response.getString("key");
                            } catch (JSONException e) {
                                LogUtils.e("wq", "get key fail");
                            }
                            if (TextUtils.isEmpty(responseKey)) return;
                            String url = "https://cdn.example/" + responseKey;
                            // 页面可能已销毁
                            if (webView == null) return;
                            // Same as the video path but the page function is callJsFunction.
                            webView.loadUrl("javascript:callJsFunction('" + url + "')");
                        } else {
                            LogUtils.d("qiniu", "Upload Fail:" + info.toString());
                            //如果失败，这里可以把info 信息上报自己的服务器，便于后面分析上传错误原因
                        }
                    }
                }, null);
    }

    @Override
    public void reload() {

    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The event is posted for the back key only; every key, back included, then gets the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK)// 监听手机返回键
        {
            EventBus.getDefault().post(new MessageEvent(15));
        }
        return super.onKeyDown(keyCode, event);
    }
}
