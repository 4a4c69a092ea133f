package com.brisanor.android.util;

import java.util.regex.Pattern;

public class ValidatorUtil {
    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * A mobile number with its middle four digits hidden, e.g. 138****5678.
     */
    public static String bluePhone(String mobile) {
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
