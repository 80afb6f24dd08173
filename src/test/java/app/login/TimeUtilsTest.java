package app.login;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.GregorianCalendar;

public class TimeUtilsTest {

    @Test
    public void durationsPastADayKeepCountingHours() {
        assertEquals("96:45:00", TimeUtils.formatDuration(348300000L));
        assertEquals("00:01:05", TimeUtils.formatDuration(65999L));
    }

    @Test
    public void daysBetweenDatesAcrossYears() {
        assertEquals(1, TimeUtils.daysBetween(new GregorianCalendar(2023, 11, 31).getTime(),
                new GregorianCalendar(2024, 0, 1).getTime()));
        assertEquals(367, TimeUtils.daysBetween(new GregorianCalendar(2024, 0, 1).getTime(),
                new GregorianCalendar(2025, 0, 2).getTime()));
    }
}
