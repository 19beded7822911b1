package com.example.time_project.utils;

import java.util.Locale;

public class TimeUtil {

    public static final String YMD = "yyyy-MM-dd";

    /**
     * Formats a count of seconds as "mm:ss", or "HH:mm:ss" from one hour up.
     */
    public static String formatLongToTimeStr2(Long seconds) {
        long total = seconds == null ? 0 : seconds;
        long hour = total / 3600;
        long minute = total % 3600 / 60;
        long second = total % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }
}
