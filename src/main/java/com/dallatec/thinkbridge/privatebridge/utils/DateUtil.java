package com.dallatec.thinkbridge.privatebridge.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil
{

    public long getCurTimeLong()
    {
        //long型
        return System.currentTimeMillis();
    }


    /**
     * 获取当前的年月日
     *
     * @param pattern 指定的时间格式
     */
    public static String getCurDate(String pattern)
    {
        // Formats with the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);

        Date date = new Date();//获取当前的日期
        String time = sdf.format(date);

        return time;
    }


    /**
     * 将时间戳转换为时间字符串
     *
     * @param dateTime    时间戳
     * @param rulePattern 指定的时间格式
     */
    public static String getDateToString(String dateTime, String rulePattern)
    {

        // dateTime must be a number of seconds; a non-numeric string throws NumberFormatException.
        Long time = Long.valueOf(dateTime);//转换为Long类型
        Date date = new Date(time * 1000);//value必须是Long的类型，time是时间戳，是以秒为单位的，所以要*1000
        SimpleDateFormat sdf = new SimpleDateFormat(rulePattern);
        return sdf.format(date);
    }

    /**
     * 将时间字符串转换为时间戳
     *
     * @param time    时间(xxxx/xx/xx xx:xx:xx)
     * @param pattern 时间分割格式(xxxx/yy/MM)
     */
    public static long getStringToDate(String time, String pattern)
    {
        // Returns milliseconds, while getDateToString expects seconds.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date();
        try
        {
            date = sdf.parse(time);
        } catch (ParseException e)
        {
            // When parsing fails, an IllegalArgumentException is thrown instead of returning a time.
            throw new IllegalArgumentException("Unparseable time: " + time, e);
        }
        return date.getTime();
    }
}
