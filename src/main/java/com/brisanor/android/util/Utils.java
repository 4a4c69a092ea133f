package com.brisanor.android.util;

import android.content.Context;
import android.view.View;

import java.util.regex.Pattern;

public class Utils {
    private static final Pattern NUMBER = Pattern.compile("[0-9]*");

    /**
     * True when the text holds digits only (the empty text included).
     */
    public static boolean isNum(String text) {
        return text != null && NUMBER.matcher(text).matches();
    }

    public static void copyToClipboard(Context context, String text) {
        SystemUtil.copy(context, text);
    }

    /**
     * A click listener that ignores a click coming within a second of the last one it passed on.
     */
    public abstract static class NoDoubleClickListener implements View.OnClickListener {
        private static final int MIN_CLICK_DELAY_TIME = 1000;
        private long lastClickTime = 0;

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onNoDoubleClick(v);
            }
        }

        protected abstract void onNoDoubleClick(View v);
    }
}
