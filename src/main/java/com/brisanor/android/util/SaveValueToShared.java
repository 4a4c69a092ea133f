/*
 * Wraps private SharedPreferences files behind a lazily created singleton. The generic string and
 * boolean methods take a file name and a key, while the token and search methods fix both. Writes
 * use apply, so they reach disk asynchronously, but later reads in the same process already see
 * the new value.
 */
package com.brisanor.android.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences access: values by file and key, the login token and the search history.
 */
public class SaveValueToShared {
    /**
     * The token lives in file "login" under "local_token", where the login screens write it.
     */
    private static final String LOGIN_FILE = "login";
    private static final String TOKEN_KEY = "local_token";
    private static final String SEARCH_FILE = "search";
    private static final String SEARCH_KEY = "search_key";

    /**
     * volatile ensures that a thread seeing a non-null instance under double-checked locking also
     * sees it fully constructed.
     */
    private static volatile SaveValueToShared sInstance;

    public static SaveValueToShared getInstance() {
        if (sInstance == null) {
            synchronized (SaveValueToShared.class) {
                if (sInstance == null) {
                    sInstance = new SaveValueToShared();
                }
            }
        }
        return sInstance;
    }

    private SharedPreferences sp(String file, Context context) {
        // Each call looks the file up again; the platform caches SharedPreferences per name, so
        // repeated lookups return the same object.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public void saveToSP(String file, Context context, String key, String value) {
        sp(file, context).edit().putString(key, value).apply();
    }

    public void saveToSP(String file, Context context, String key, boolean value) {
        sp(file, context).edit().putBoolean(key, value).apply();
    }

    public String getStringFromSP(String file, Context context, String key, String defValue) {
        return sp(file, context).getString(key, defValue);
    }

    public boolean getBooleanFromSP(String file, Context context, String key, boolean defValue) {
        return sp(file, context).getBoolean(key, defValue);
    }

    public boolean getBooleanFromSP(String file, Context context, String key) {
        // A missing key reads as false.
        return getBooleanFromSP(file, context, key, false);
    }

    public String getTokenFromSP(Context context) {
        // With no saved token, this returns the empty default rather than null.
        return getStringFromSP(LOGIN_FILE, context, TOKEN_KEY, "");
    }

    public void setTokenToSP(Context context, String token) {
        saveToSP(LOGIN_FILE, context, TOKEN_KEY, token);
    }

    /**
     * The saved search keywords, comma-joined; "" when none.
     */
    public String getKeyFromSP(Context context) {
        return getStringFromSP(SEARCH_FILE, context, SEARCH_KEY, "");
    }

    public void setKeyToSP(Context context, String keys) {
        saveToSP(SEARCH_FILE, context, SEARCH_KEY, keys);
    }
}
