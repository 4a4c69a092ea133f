/*
 * Shares a local image through the WeChat and QQ SDKs. The WeChat path registers the app, stops
 * with a toast if WeChat is absent, and decodes the file. It then sends the full bitmap plus a
 * JPEG thumbnail to chat or Moments. The QQ paths pass Tencent.shareToQQ a Bundle holding an image
 * type and the local path, and the Qzone variant adds one flag. A listener logs each outcome and
 * toasts errors.
 */
package com.brisanor.android.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.brisanor.android.R;
import com.brisanor.android.util.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;

/**
 * 把本地图片分享到微信（好友/朋友圈）和QQ（好友/空间）
 */
public class ShareUtil {
    private static final String TAG = "ShareUtil";
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * 微信缩略图的宽度
     */
    private static final int THUMB_SIZE = 150;
    /**
     * QQ分享参数：类型、本地图片路径、附加标志
     */
    private static final String QQ_KEY_TYPE = "req_type";
    private static final int QQ_TYPE_IMAGE = 5;
    private static final String QQ_KEY_IMAGE_LOCAL_URL = "imageLocalUrl";
    private static final String QQ_KEY_EXT_INT = "cflag";
    private static final int QQ_FLAG_QZONE_AUTO_OPEN = 1;

    /**
     * @param timeline true分享到朋友圈，false分享给好友
     */
    public static void shareInviteImgUrl(Activity activity, String path, boolean timeline) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast(activity, R.string.wx_not_installed);
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            LogUtils.e(TAG, "no image at " + path);
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The height keeps the aspect ratio at the fixed width and is at least 1. A 1080 by 1920
        // image gives 150*1920/1080 = 266, while a 2000 by 10 image gives 0, which is raised to 1
        // so createScaledBitmap gets a valid size.
        int thumbHeight = Math.max(1, THUMB_SIZE * bitmap.getHeight() / bitmap.getWidth());
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, thumbHeight, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The thumbnail is compressed at quality 80 of 100 and travels as raw bytes in thumbData.
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        msg.thumbData = out.toByteArray();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A timestamp gives each request a distinct transaction id, so a response can be matched
        // to it.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public static void openQQShareIMGLOCAL(Tencent tencent, Activity activity, String path) {
        tencent.shareToQQ(activity, imageParams(path), new ShareListener(activity));
    }

    /**
     * 分享给QQ时自动打开空间发表
     */
    public static void openQQZoneShareIMGLOCAL(Tencent tencent, Activity activity, String path) {
        Bundle params = imageParams(path);
        // Adding cflag to the same image Bundle is the only difference from the plain QQ share.
        params.putInt(QQ_KEY_EXT_INT, QQ_FLAG_QZONE_AUTO_OPEN);
        tencent.shareToQQ(activity, params, new ShareListener(activity));
    }

    private static Bundle imageParams(String path) {
        Bundle params = new Bundle();
        params.putInt(QQ_KEY_TYPE, QQ_TYPE_IMAGE);
        params.putString(QQ_KEY_IMAGE_LOCAL_URL, path);
        return params;
    }

    /**
     * A new listener per share holds the activity that its error toast needs.
     */
    private static class ShareListener implements IUiListener {
        private final Activity activity;

        ShareListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onComplete(Object response) {
            LogUtils.d(TAG, "qq share complete");
        }

        @Override
        public void onError(UiError error) {
            LogUtils.e(TAG, "qq share error " + error.errorCode);
            // The SDK's own error message is shown as-is.
            ToastUtils.showToast(activity, error.errorMessage);
        }

        @Override
        public void onCancel() {
            LogUtils.d(TAG, "qq share cancel");
        }
    }
}
