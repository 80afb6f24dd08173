/*
 * Static helpers that turn millisecond and second values into clock text and compare timestamps by
 * calendar day, week and year. Each call builds its own Calendar or DecimalFormat, so no state is
 * shared between calls; calendar fields use the default time zone.
 */
package app.login;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /**
     * 返回时:分:秒（96:45:00）这样的格式。
     *
     * @param duration 毫秒数
     */
    public static String formatDuration(long duration) {
        // Example: 3723500 ms gives 3723 s, s = 3, minutes = 62, m = 2, hours = 1, so the result
        // is 01:02:03.
        int seconds = (int) (duration / 1000);
        int s = seconds % 60;
        int minutes = (seconds - s) / 60;
        int m = minutes % 60;
        // Hours are not wrapped at 24, and the "00" pattern only pads, so 100 hours prints as 100.
        int hours = (minutes - m) / 60;
        DecimalFormat mFormat = new DecimalFormat("00");
        return mFormat.format(hours) + ":" + mFormat.format(m) + ":" + mFormat.format(s);

    }

    /**
     * 判断时间是否为整分钟，且其分钟数对应的毫秒数等于给定值。
     *
     * @param mills 时间毫秒数
     * @param minutes 分钟对应的毫秒数。
     */
    public static boolean matchesMinuteMillis(long mills, long minutes) {
        // Takes the minute within the hour (0 to 59) and the second; only a whole minute gives a
        // nonzero realMinutes. Example: 300000 ms gives m = 5 and s = 0, so realMinutes is 300000.
        // 3900000 ms (65 min) also gives m = 5 and matches 300000.
        int seconds = (int) (mills / 1000);
        int s = seconds % 60;
        int m = seconds - s;
        m = m / 60;
        m = m % 60;
        DecimalFormat mFormat = new DecimalFormat("00");
        // 分钟
        String _minutes = mFormat.format(m);
        int intminutes = Integer.parseInt(_minutes);
        // 秒钟
        String _second = mFormat.format(s);
        int intSeconds = Integer.parseInt(_second);
        long realMinutes = 0;
        // 如果秒钟是00的时候
        if (intSeconds == 0) {
            // When the second is not zero, realMinutes stays 0, so such a time matches only a
            // minutes value of 0.
            realMinutes = intminutes * 60 * 1000;
        }
        if (realMinutes == minutes) {
            return true;
        }
        return false;
    }


    public static boolean isSameDay(long l,long r) {

        Calendar mCalendar = Calendar.getInstance();
        Calendar mCalendarM = Calendar.getInstance();
        mCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        mCalendarM.setFirstDayOfWeek(Calendar.MONDAY);
        mCalendar.setTimeInMillis(l);
        mCalendarM.setTimeInMillis(r);

        // Same day means same year and same day of the year in the default time zone.
        if (mCalendar.get(Calendar.YEAR) == mCalendarM.get(Calendar.YEAR)
                && mCalendar.get(Calendar.DAY_OF_YEAR) == mCalendarM.get(Calendar.DAY_OF_YEAR)) {
            return true;
        }
        return false;
    }

    public static boolean isSameWeek(long l,long r) {

        Calendar mCalendar = Calendar.getInstance();
        Calendar mCalendarM = Calendar.getInstance();
        mCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        mCalendarM.setFirstDayOfWeek(Calendar.MONDAY);
        mCalendar.setTimeInMillis(l);
        mCalendarM.setTimeInMillis(r);
        // Each date steps back to its week's Monday, so a week that spans New Year is one week and
        // the same week number in another year is not.
        mCalendar.add(Calendar.DATE, -((mCalendar.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        // Trace: Sunday has DAY_OF_WEEK 1, so (1 + 5) % 7 = 6 days back to Monday; Monday is 2,
        // giving 0; Saturday is 7, giving 5.
        mCalendarM.add(Calendar.DATE, -((mCalendarM.get(Calendar.DAY_OF_WEEK) + 5) % 7));

        if (isSameDay(mCalendar.getTimeInMillis(), mCalendarM.getTimeInMillis())) {
            return true;
        }
        return false;
    }




    /**
     * 计算两个日期相隔的天数
     * @param data_one 开始日期
     * @param data_two 结束日期
     */
    public static int daysBetween(Date data_one, Date data_two) {

        int num = 0;
        Calendar one = Calendar.getInstance();// 日期类
        Calendar two = Calendar.getInstance();
        one.setTime(data_one);
        two.setTime(data_two);

        // 获取天数的时间部分
        int dayOfYearOne = one.get(Calendar.DAY_OF_YEAR);
        int dayOfYearTwo = two.get(Calendar.DAY_OF_YEAR);

        // 获取年份部分
        int yearOne = one.get(Calendar.YEAR);
        int yearTwo = two.get(Calendar.YEAR);

        // Orders the two dates by year so the loop below can count forward from the earlier year.
        if (yearOne > yearTwo) {

            // 交换两个量
            int tempdayOfYear = dayOfYearOne;
            dayOfYearOne = dayOfYearTwo;
            dayOfYearTwo = tempdayOfYear;

            int tempyear = yearOne;
            yearOne = yearTwo;
            yearTwo = tempyear;

        }

        // 如果是同年
        if (yearOne == yearTwo) {

            // Within one year the result is signed: a second date earlier in the year than the
            // first gives a negative count.
            num = dayOfYearTwo - dayOfYearOne;

            // Prints the count to standard output as well as returning it.
            System.out.printf("相隔的天数为:%s天", num);
            return num;

        } else { // 不同一年

            for (int i = yearOne; i < yearTwo; i++) {

                // 闰年366天
                if ((i % 4 == 0 && i % 100 != 0) || (i % 400 == 0)) {
                    num = num + 366;
                } else {// 普通年365天
                    num = num + 365;
                }

            }

            // Example: day 364 of a 365-day year to day 2 of the next year gives 365 + (2 - 364) =
            // 3.
            num = num + (dayOfYearTwo - dayOfYearOne);

            System.out.printf("相隔的天数为:%s天", num);
            return num;
        }
    }


    /**
     *
     * @param timeString 秒为单位
     */
    public static long  parseSecondsToMillis(String timeString) {
        // A null input counts as zero seconds. Any text Long.parseLong rejects, the empty string
        // included, throws NumberFormatException; "90" gives 90000.
        if (timeString == null) {
            timeString = "0";
        }
        long time = Long.parseLong(timeString);
        return time * 1000;
    }
}
