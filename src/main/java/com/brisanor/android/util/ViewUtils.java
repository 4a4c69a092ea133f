package com.brisanor.android.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public class ViewUtils {

    /**
     * Gives each view the visibility (View.VISIBLE, INVISIBLE or GONE); null views are skipped.
     */
    public static void setVisible(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * The screen's metrics; widthPixels and heightPixels give its size.
     */
    public static DisplayMetrics getScreenWH(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
