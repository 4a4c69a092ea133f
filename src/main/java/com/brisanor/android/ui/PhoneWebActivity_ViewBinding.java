/*
 * Binds the three views that PhoneWebActivity uses, looking them up by id under a root view, and
 * clears them again in unbind.
 */
package com.brisanor.android.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanor.android.R;
import com.tencent.smtt.sdk.WebView;

public class PhoneWebActivity_ViewBinding implements Unbinder {
    private PhoneWebActivity target;

    public PhoneWebActivity_ViewBinding(PhoneWebActivity target) {
        // Without an explicit root, the window's decor view is used, so ids are searched across
        // the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public PhoneWebActivity_ViewBinding(PhoneWebActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another type.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'rlTop'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PhoneWebActivity target = this.target;
        // unbind may run only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.rlTop = null;
        target.tvTitle = null;
    }
}
