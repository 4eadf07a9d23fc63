/*
 * Turns a Unix timestamp in seconds, given as a numeric string, into a Chinese relative-time
 * label. It picks the largest whole unit, days to seconds, and appends an "ago" suffix, or returns
 * a yyyy-M-d date once four or more days have passed. Long.parseLong throws NumberFormatException
 * for non-numeric input.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

public class TimeAgoFormatter {
    // Takes a timestamp in seconds and describes how long ago it was.
    public static String formatRelativeTime(String datetimeStr) {
        StringBuffer datetime_fmt = new StringBuffer();
        long good_date  = Long.parseLong(datetimeStr);
        long now = System.currentTimeMillis();

        long diff;
        long second;
        long minute;
        long hour;
        long day;
        // diff is in milliseconds; each unit below is a whole count truncated by integer division.
        diff = now - good_date*1000L;
        second = (long) Math.ceil(diff / 1000L);
        minute = diff / 60L;
        hour = (long) Math.ceil(minute / 60L / 1000L);
        minute = (long) Math.ceil(minute / 1000L);
        day = (long) Math.ceil(diff / 24L / 60L / 60L / 1000L);
        // With 90 minutes elapsed, hour is 1 and minute is 90, so the minute branch runs and its
        // >= 60 check yields the one-hour label. 2 or 3 days print the count; 4 or more return the
        // date with no suffix. Under 2 seconds, or a future time, gives the "just now" label.
        if (day - 1L > 0) {
            if (day - 1L > 2L)
                return datetime_fmt.append(DateUtils.formatTimestamp(datetimeStr,"yyyy-M-d")).toString();
            datetime_fmt.append(day + "天");
        } else if (hour - 1L > 0) {
            if (hour >= 24)
                datetime_fmt.append("1天");
            else
                datetime_fmt.append(hour + "小时");

        } else if (minute - 1L > 0) {
            if (minute >= 60)
                datetime_fmt.append("1小时");
            else
                datetime_fmt.append(minute + "分钟");

        } else if (second - 1L > 0) {
            if (second >= 60)
                datetime_fmt.append("1分钟");
            else {
                datetime_fmt.append(second + "秒");
            }
        } else {
            datetime_fmt.append("刚刚");
        }
        if (!datetime_fmt.toString().equals("刚刚")) {
            datetime_fmt.append("前");
        }
        return datetime_fmt.toString();
    }
}
