/*
 * Paints the status bar a solid color, darkened by scaling each channel toward black.
 */
package com.brisanor.android.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/**
 * 设置状态栏颜色
 */
public class StatusBarCompat {

    /**
     * @param alpha 0到255，压暗颜色的程度，0为原色
     */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        // Clearing translucency lets the chosen color show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Alpha 51 scales each channel by 0.8, so red 200 becomes 160. The color's own alpha is
        // kept.
        float a = 1 - alpha / 255f;
        window.setStatusBarColor(Color.argb(Color.alpha(color), (int) (Color.red(color) * a),
                (int) (Color.green(color) * a), (int) (Color.blue(color) * a)));
    }
}
