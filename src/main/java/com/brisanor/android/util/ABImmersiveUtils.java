/*
 * Makes an activity draw behind a tinted status bar and keeps its content usable around the bar.
 * Each method ORs into or masks the window's existing system UI flags, so settings made earlier,
 * such as the icon color, survive later calls. Content laid out under the bar needs setPadding on
 * its top view to stay clear. setPaddingMinus takes the same getStatusBarHeight amount back off.
 */
package com.brisanor.android.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：内容延伸到状态栏下，状态栏着色，切换状态栏图标深浅，补上或去掉状态栏高度的内边距
 */
public class ABImmersiveUtils {

    public static void immersive(Activity activity, int color) {
        immersive(activity, color, 1f);
    }

    /**
     * @param alpha 0到1，状态栏颜色的不透明度，1为原色，0为全透明
     */
    public static void immersive(Activity activity, int color, float alpha) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Only the alpha channel is scaled. For example, an opaque color with alpha 0.5 gets alpha
        // (int)(255 * 0.5) = 127, and its red, green and blue stay unchanged.
        window.setStatusBarColor(Color.argb((int) (Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color)));
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content extend under the status bar. LAYOUT_STABLE keeps the
        // insets from changing when bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * 沉浸式并使用深色状态栏图标（适合浅色背景）
     */
    public static void darkMode(Activity activity, int color, float alpha) {
        immersive(activity, color, alpha);
        darkMode(activity, true);
    }

    /**
     * @param dark true为深色图标，false为浅色图标
     */
    public static void darkMode(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Only the light-status-bar bit is cleared, so the layout flags set by immersive
            // remain.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * 给View顶部加上状态栏高度的内边距，内容不被状态栏遮住
     */
    public static void setPadding(Context context, View view) {
        // Adds to the current top padding, so calling it twice adds the bar height twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(context),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * 去掉setPadding加上的状态栏高度
     */
    public static void setPaddingMinus(Context context, View view) {
        // Clamped at 0, so a view that never got the extra padding doesn't end with negative
        // padding.
        view.setPadding(view.getPaddingLeft(), Math.max(0, view.getPaddingTop() - getStatusBarHeight(context)),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * 隐藏底部导航栏，从边缘滑动时临时出现
     */
    public static void hideBottomUIMenu(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own dimension by name. If the lookup fails, the result is 0 and
        // no padding is added.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
