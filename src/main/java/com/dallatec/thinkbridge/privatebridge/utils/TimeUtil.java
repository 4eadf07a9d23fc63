/*
 * Turns a past Unix time in seconds into a short Chinese relative label, or into a formatted date
 * from four days on.
 */
package com.dallatec.thinkbridge.privatebridge.utils;

/**
 * 时间转换工具类
 */
public class TimeUtil {
    /**
     * @param pastTime 过去的时间戳(秒)
     * @return 过去时间至现在时间，"几分钟前" ， "几小时前" ， "几天前"， "如果超过三天，则显示日期
     */
    public static String getStandardDate(String pastTime) {
        StringBuffer sb = new StringBuffer();
        long time = Long.parseLong(pastTime);
        long t = System.currentTimeMillis() - (time * 1000);
        // t is divided as a long before Math.ceil, so every unit is truncated. For example, t =
        // 90,000 ms gives seconds 90, minutes 1 and hours 0, and ends as 90秒前.
        long seconds = (long) Math.ceil(t / 1000);
        long minutes = (long) Math.ceil((t / 60) / 1000);
        long hours = (long) Math.ceil((t / 60 / 60) / 1000);
        long day = (long) Math.ceil((t / 24 / 60 / 60) / 1000);
        // Because of the minus one, each unit starts counting at 2. For example, 29 hours gives
        // day 1, falls to the hours branch and prints 1天前. A future time makes t negative and
        // prints 刚刚.
        if (day - 1 > 0) {
            if (day - 1 > 2) {
                return sb.append(DateUtil.getDateToString(pastTime, "yyyy-M-d")).toString();
            }
            sb.append(day + "天");
        } else if (hours - 1 > 0) {
            if (hours >= 24) {
                sb.append("1天");
            } else {
                sb.append(hours + "小时");
            }
        } else if (minutes - 1 > 0) {
            if (minutes == 60) {
                sb.append("1小时");
            } else {
                sb.append(minutes + "分钟");
            }
        } else if (seconds - 1 > 0) {
            if (seconds == 60) {
                sb.append("1分钟");
            } else {
                sb.append(seconds + "秒");
            }
        } else {
            sb.append("刚刚");
        }
        if (!sb.toString().equals("刚刚")) {
            sb.append("前");
        }
        return sb.toString();
    }

}
