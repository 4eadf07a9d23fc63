/*
 * Checks TimeAgoFormatter.formatRelativeTime on epoch-second strings that secondsAgo builds from
 * the current clock. Short gaps give 刚刚, seconds, minutes, hours or days ago, while a gap of ten
 * days gives the date formatted by DateUtils.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeAgoFormatterTest {

    private static String secondsAgo(long seconds) {
        // Epoch seconds, as a string, for the moment that many seconds before now.
        return String.valueOf(System.currentTimeMillis() / 1000L - seconds);
    }

    @Test
    public void aCountOfOneFallsToTheSmallerUnit() {
        assertEquals("刚刚", TimeAgoFormatter.formatRelativeTime(secondsAgo(0)));
        assertEquals("30秒前", TimeAgoFormatter.formatRelativeTime(secondsAgo(30)));
        // 100 seconds is 1 minute 40, shown as 1分钟前; likewise 90 minutes gives 1小时前 and 30 hours
        // gives 1天前.
        assertEquals("1分钟前", TimeAgoFormatter.formatRelativeTime(secondsAgo(100)));
        assertEquals("5分钟前", TimeAgoFormatter.formatRelativeTime(secondsAgo(5 * 60 + 10)));
        assertEquals("1小时前", TimeAgoFormatter.formatRelativeTime(secondsAgo(90 * 60)));
        assertEquals("3小时前", TimeAgoFormatter.formatRelativeTime(secondsAgo(3 * 3600 + 60)));
        assertEquals("1天前", TimeAgoFormatter.formatRelativeTime(secondsAgo(30 * 3600)));
        assertEquals("2天前", TimeAgoFormatter.formatRelativeTime(secondsAgo(2 * 86400 + 60)));
    }

    @Test
    public void fourDaysOrMoreGiveTheDate() {
        String stamp = secondsAgo(10 * 86400);
        assertEquals(DateUtils.formatTimestamp(stamp, "yyyy-M-d"), TimeAgoFormatter.formatRelativeTime(stamp));
    }
}
