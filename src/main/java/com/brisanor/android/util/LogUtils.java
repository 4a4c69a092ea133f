/*
 * Forwards tagged debug, info and error messages to Logcat behind the build's debug flag, so
 * release builds print nothing. A null message prints as the text "null".
 */
package com.brisanor.android.util;

import android.util.Log;

import com.brisanor.android.BuildConfig;

/**
 * Logcat output, written in debug builds only.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";
    private static final boolean LOG = BuildConfig.DEBUG;

    public static void d(String tag, String msg) {
        if (LOG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (LOG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (LOG) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    /**
     * An error logged without a tag uses "LogUtils" as its tag.
     */
    public static void e(String msg) {
        e(TAG, msg);
    }
}
