/*
 * Checks DateUtils.dayOfWeek, which takes a date, a week offset and a Calendar weekday and gives
 * that weekday of the offset week, with weeks running Monday to Sunday, across month and year
 * ends. It then checks that the six no-argument week bounds match dayOfWeek for today.
 */
package com.zr.sxt.utils;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DateUtilsTest {
    private final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Parses a yyyy-MM-dd day and formats the result, e.g. ("2026-12-31", 1, SUNDAY) gives
     * "2027-01-10".
     */
    private String week(String today, int weeks, int weekday) throws Exception {
        return day.format(DateUtils.dayOfWeek(day.parse(today), weeks, weekday));
    }

    @Test
    public void weekBoundsAreMondayAndSundayAcrossAMonthsAndAYearsEnd() throws Exception {
        // Thursday 2026-12-31: this week runs into the next year.
        assertEquals("2026-12-28", week("2026-12-31", 0, Calendar.MONDAY));
        assertEquals("2027-01-03", week("2026-12-31", 0, Calendar.SUNDAY));
        // One week back from Thursday 2026-12-31: its Monday 2026-12-28 minus seven days is
        // 2026-12-21.
        assertEquals("2026-12-21", week("2026-12-31", -1, Calendar.MONDAY));
        assertEquals("2026-12-27", week("2026-12-31", -1, Calendar.SUNDAY));
        assertEquals("2027-01-04", week("2026-12-31", 1, Calendar.MONDAY));
        assertEquals("2027-01-10", week("2026-12-31", 1, Calendar.SUNDAY));
        // Sunday 2026-03-01 ends the week that began in February.
        assertEquals("2026-02-23", week("2026-03-01", 0, Calendar.MONDAY));
        // Sunday ends its own week rather than starting the next, so from Sunday 2026-03-01 the
        // Monday is six days earlier, 2026-02-23.
        assertEquals("2026-03-01", week("2026-03-01", 0, Calendar.SUNDAY));
        // Monday 2027-01-04: last week is in the year before.
        assertEquals("2026-12-28", week("2027-01-04", -1, Calendar.MONDAY));
    }

    @Test
    public void theSixBoundsFrameTodaysWeek() throws Exception {
        // Both sides read today's date, so the expected values follow the clock.
        String today = day.format(new Date());
        assertEquals(week(today, 0, Calendar.MONDAY), day.format(DateUtils.getBeginDayOfWeek()));
        assertEquals(week(today, 0, Calendar.SUNDAY), day.format(DateUtils.getEndDayOfWeek()));
        // getBeginDayOrLastWeek goes with offset -1 and getBeginDayOrNextWeek with offset +1.
        assertEquals(week(today, -1, Calendar.MONDAY), day.format(DateUtils.getBeginDayOrLastWeek()));
        assertEquals(week(today, -1, Calendar.SUNDAY), day.format(DateUtils.getEndDayOfLastWeek()));
        assertEquals(week(today, 1, Calendar.MONDAY), day.format(DateUtils.getBeginDayOrNextWeek()));
        assertEquals(week(today, 1, Calendar.SUNDAY), day.format(DateUtils.getEndDayOfNextWeek()));
    }
}
