/*
 * Builds full-width, focusable popup windows that dim the host activity and restore full opacity
 * when dismissed. One shared instance is handed out through double-checked locking.
 */
package com.brisanor.android.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.brisanor.android.R;

/**
 * 底部弹出的PopupWindow：显示时背景变暗，关闭时恢复
 */
public class PopupWindowHelper {
    private static final float DIM_ALPHA = 0.5f;
    /**
     * volatile ensures that a thread seeing a non-null instance also sees it fully constructed.
     */
    private static volatile PopupWindowHelper instance;

    public static PopupWindowHelper getInstance() {
        if (instance == null) {
            synchronized (PopupWindowHelper.class) {
                if (instance == null) {
                    instance = new PopupWindowHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 创建宽度占满、点击外部可关闭的PopupWindow，调用方再决定显示位置
     */
    public PopupWindow showPopupWindow(Activity activity, View contentView) {
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background, even a transparent one, lets outside touches dismiss the popup on
        // older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopWindowAnimStyle);
        // The activity is dimmed here, when the window is created; the dismiss listener below sets
        // alpha back to 1.
        setBackgroundAlpha(activity, DIM_ALPHA);
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(activity, 1f));
        return popupWindow;
    }

    public void dismissPopupWindow(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
