/*
 * Formats a Date or Calendar with a pattern; each call builds a new SimpleDateFormat in the
 * default locale and time zone.
 */
package com.zr.sxt.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeFormat {

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String format(Calendar calendar, String pattern) {
        return format(calendar.getTime(), pattern);
    }
}
