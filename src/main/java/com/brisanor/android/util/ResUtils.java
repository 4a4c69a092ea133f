/*
 * ContextCompat resolves colors and drawables against the context's theme on every API level,
 * while strings and arrays come straight from Resources.
 */
package com.brisanor.android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Reads resources from a context.
 */
public class ResUtils {

    public static int getColor(Context context, int colorId) {
        // An unknown id throws Resources.NotFoundException rather than returning a default.
        return ContextCompat.getColor(context, colorId);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    public static String getString(Context context, int stringId) {
        return context.getResources().getString(stringId);
    }

    public static String[] getStringArray(Context context, int arrayId) {
        return context.getResources().getStringArray(arrayId);
    }
}
