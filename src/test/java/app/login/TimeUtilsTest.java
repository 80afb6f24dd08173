/*
 * Checks TimeUtils' duration text, day counts and same-day and same-week tests against calendar
 * dates built in the default time zone.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.GregorianCalendar;

public class TimeUtilsTest {

    @Test
    public void durationsPastADayKeepCountingHours() {
        // 348300000 ms is 96.75 h, so hours are not wrapped at 24; 65999 ms shows as 1 min 5 s,
        // the last 999 ms dropped.
        assertEquals("96:45:00", TimeUtils.formatDuration(348300000L));
        assertEquals("00:01:05", TimeUtils.formatDuration(65999L));
    }

    @Test
    public void daysBetweenDatesAcrossYears() {
        // Months are zero-based, so 11 is December; 2024 is a leap year, so 1 January 2024 to 2
        // January 2025 is 366 + 1 = 367 days.
        assertEquals(1, TimeUtils.daysBetween(new GregorianCalendar(2023, 11, 31).getTime(),
                new GregorianCalendar(2024, 0, 1).getTime()));
        assertEquals(367, TimeUtils.daysBetween(new GregorianCalendar(2024, 0, 1).getTime(),
                new GregorianCalendar(2025, 0, 2).getTime()));
    }

    @Test
    public void aDayAndAWeekBelongToTheirYear() {
        assertFalse(TimeUtils.isSameDay(millis(2023, 0, 15), millis(2024, 0, 15)));
        assertTrue(TimeUtils.isSameDay(millis(2024, 0, 15), millis(2024, 0, 15) + 3600000));
        // 1 January 2024 and 30 December 2024 are both Mondays of week 1.
        assertFalse(TimeUtils.isSameWeek(millis(2024, 0, 1), millis(2024, 11, 30)));
        assertTrue(TimeUtils.isSameWeek(millis(2024, 11, 31), millis(2025, 0, 5)));
        assertFalse(TimeUtils.isSameWeek(millis(2024, 11, 29), millis(2024, 11, 30)));
    }

    private static long millis(int year, int month, int day) {
        return new GregorianCalendar(year, month, day).getTimeInMillis();
    }
}
