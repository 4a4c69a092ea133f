/*
 * Shows short toasts (Toast.LENGTH_SHORT) from a string or a string resource id at the platform's
 * default position, or from a string centred on screen with zero offsets.
 */
package com.brisanor.android.util.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short toasts, at the bottom or in the centre of the screen.
 */
public class ToastUtils {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToastCenter(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
