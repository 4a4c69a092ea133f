package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the QQ SDK's entry point (com.tencent.tauth.Tencent, not served). QQ sharing is a service of the QQ app,
 * which is not on this machine and is not rebuilt: this plain stand-in answers every share through the caller's
 * listener with the error that QQ is not installed.
 */
public class Tencent {

    /** The error a share gets here: QQ is not installed. */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;
    public static final String QQ_NOT_INSTALLED = "QQ未安装";

    private Tencent() {
    }

    /** appId: the app's QQ id; authorities: its FileProvider, through which QQ would read local images. */
    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, QQ_NOT_INSTALLED));
        }
    }
}
