package com.brisanor.android.util;

import java.util.Arrays;

public class EntryAndDecodeUtil {

    /**
     * The "ppa" signature of a request's parameter values: the MD5 of the values sorted and
     * joined, so the same values give the same signature in any order.
     */
    public static String getToken(String[] params) {
        String[] sorted = Arrays.copyOf(params, params.length);
        Arrays.sort(sorted);
        StringBuilder sb = new StringBuilder();
        for (String param : sorted) {
            sb.append(param);
        }
        return MD5Util.MD5(sb.toString());
    }
}
