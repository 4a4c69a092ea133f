/*
 * Shows one web page in a WebView, with a back button that closes the screen and a title bar that
 * follows the page's own title. reload and onDestroy act on the WebView that initView sets up.
 */
package com.brisanor.android.ui;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanor.android.R;
import com.brisanor.android.base.AbstractUniversalActivity;

/**
 * 用户协议、隐私政策页面。MineFragment把网址放在extra "phone_id"中传入，标题取网页标题
 */
public class AgreeWebActivity extends AbstractUniversalActivity {

    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_server;
    }

    @Override
    protected void initView() {
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.webview);
        ivBack.setImageResource(R.mipmap.back_black);
        ivBack.setOnClickListener(v -> finish());
        // A plain WebViewClient makes links open inside this WebView instead of being handed to an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                tvTitle.setText(title);
            }
        });
        String url = getIntent().getStringExtra("phone_id");
        // With a missing or empty extra, nothing is loaded and the title keeps the layout's text.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void reload() {
        webView.reload();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        webView.destroy();
        super.onDestroy();
    }
}
