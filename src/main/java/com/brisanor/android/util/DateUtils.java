package com.brisanor.android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static final String FORMAT_PATTEN = "yyyy-MM-dd";
    public static final String FORMAT_PATTEN1 = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_PATTEN2 = "MM-dd HH:mm";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * A time in milliseconds as a date, e.g. 2024-01-31.
     */
    public static String long2date(long time) {
        return long2date(time, FORMAT_PATTEN);
    }

    public static String long2date(long time, String pattern) {
        return date2String(new Date(time), pattern);
    }

    public static String date2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * A server time text in FORMAT_PATTEN1 (or a plain date) as a Date; null when it is neither.
     */
    public static Date string2Date(String text) {
        for (String pattern : new String[]{FORMAT_PATTEN1, FORMAT_PATTEN}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /**
     * A duration in milliseconds as days, hours and minutes from the largest unit present, e.g.
     * 36,000,000 gives 10小时0分钟; under a minute gives 0分钟.
     */
    public static String longDuring(long during) {
        long days = during / DAY;
        long hours = during % DAY / HOUR;
        long minutes = during % HOUR / MINUTE;
        if (days > 0) {
            return days + "天" + hours + "小时" + minutes + "分钟";
        }
        if (hours > 0) {
            return hours + "小时" + minutes + "分钟";
        }
        return minutes + "分钟";
    }
}
