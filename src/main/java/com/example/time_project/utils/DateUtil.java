package com.example.time_project.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtil {

    /**
     * Now moved by the given number of years.
     */
    public static Calendar startDate(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return calendar;
    }

    public static Calendar calendar() {
        return Calendar.getInstance();
    }

    /**
     * Milliseconds from now until closeTime ("yyyy-MM-dd HH:mm:ss"); negative once it has passed,
     * 0 when it cannot be parsed.
     */
    public static long getTimeByDate(String closeTime) {
        if (closeTime == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            return format.parse(closeTime).getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            return 0;
        }
    }
}
