/*
 * Formats timestamps given as decimal strings of seconds since the epoch, using the default time
 * zone. Each method multiplies the value by 1000 into milliseconds before building a Date. A
 * timestamp from the current year becomes a weekday label; one from any other year becomes a
 * yyyy/MM/dd date. A string that is not a number makes Long.valueOf throw NumberFormatException.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    //传递过来的时间戳，如果是今年的，则转化为相应星期几，如果不是今年的，则返回年月日
    public static String weekdayOrDate(String timeStamp) {
        // Parses the string twice, once in isSameYear and once here, so both parses must succeed.
        if (isSameYear(timeStamp)){
            long time = Long.valueOf(timeStamp);
            String weekDay = null;
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(time * 1000));
            // Calendar numbers the days from SUNDAY = 1 to SATURDAY = 7. The switch maps 1 to the
            // Sunday label and 7 to the Saturday label.
            int dateOfWeek = cal.get(Calendar.DAY_OF_WEEK);
            switch (dateOfWeek) {
                case 1:
                    weekDay = "周日";
                    break;
                case 2:
                    weekDay = "周一";
                    break;
                case 3:
                    weekDay = "周二";
                    break;
                case 4:
                    weekDay = "周三";
                    break;
                case 5:
                    weekDay = "周四";
                    break;
                case 6:
                    weekDay = "周五";
                    break;
                case 7:
                    weekDay = "周六";
                    break;
            }
            return weekDay;
        }
        return formatTimestamp(timeStamp, "yyyy/MM/dd");
    }

    public static boolean isSameYear(String timeStamp) {
        // Seconds are scaled to milliseconds; for example, "86400" becomes 86,400,000 ms. The year
        // of that instant is then compared with the current year, both read in the default time
        // zone.
        long timeStampValue = Long.valueOf(timeStamp);
        Calendar calendarSpecified = Calendar.getInstance();
        calendarSpecified.setTime(new Date(timeStampValue * 1000));
        Calendar calendarNow = Calendar.getInstance();
        return calendarSpecified.get(Calendar.YEAR) == calendarNow.get(Calendar.YEAR);
    }

    //返回一个当前时间毫秒值
    public long nowMillis() {
        return System.currentTimeMillis();
    }

    //时间戳转化为指定格式的日期
    public static String formatTimestamp(String timeStamp, String format) {
        long time = Long.valueOf(timeStamp);
        Date date = new Date(time * 1000);
        // A new formatter is built on each call, using the default locale and time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }
}
