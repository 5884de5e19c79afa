/*
 * Each public method shifts today by a number of weeks, then picks Monday or Sunday within that
 * week through dayOfWeek. Results keep the current time of day, so a begin date is not midnight.
 */
package com.zr.sxt.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Week bounds, Monday to Sunday, for last, this and next week.
 */
public class DateUtils {

    public static Date getBeginDayOfWeek() {
        return dayOfWeek(new Date(), 0, Calendar.MONDAY);
    }

    public static Date getEndDayOfWeek() {
        return dayOfWeek(new Date(), 0, Calendar.SUNDAY);
    }

    public static Date getBeginDayOrLastWeek() {
        return dayOfWeek(new Date(), -1, Calendar.MONDAY);
    }

    public static Date getEndDayOfLastWeek() {
        return dayOfWeek(new Date(), -1, Calendar.SUNDAY);
    }

    public static Date getBeginDayOrNextWeek() {
        return dayOfWeek(new Date(), 1, Calendar.MONDAY);
    }

    public static Date getEndDayOfNextWeek() {
        return dayOfWeek(new Date(), 1, Calendar.SUNDAY);
    }

    // 以周一为一周的第一天
    static Date dayOfWeek(Date today, int weeks, int day) {
        Calendar calendar = Calendar.getInstance();
        // This is set before the weekday is chosen, so Sunday falls at the end of the week. From a
        // Wednesday, SUNDAY gives the Sunday four days later, not the one three days before that a
        // Sunday-first calendar gives.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(today);
        calendar.add(Calendar.WEEK_OF_YEAR, weeks);
        calendar.set(Calendar.DAY_OF_WEEK, day);
        return calendar.getTime();
    }
}
