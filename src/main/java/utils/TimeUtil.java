/*
 * Turns Unix timestamps into display texts: relative ages, online status and fixed date patterns.
 * Relative texts compare against the current time in seconds; the stampTo methods share format,
 * which normalises the unit and uses the device's default time zone.
 */
package utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts. Relative ranges take seconds as a string; stampTo* take seconds or milliseconds.
 */
public class TimeUtil {

    private static final long MINUTE = 60;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String getTimeRange(String seconds) {
        long time = Long.parseLong(seconds);
        // Seconds since the stamp; a future stamp gives a negative diff and reads as just now.
        // E.g. 7,200 seconds gives "2小时前", while 40 days falls through to a plain date.
        long diff = System.currentTimeMillis() / 1000 - time;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return stampToYyyyMMdd(time);
    }

    public static String getTimeRangeOnline(String seconds) {
        long diff = System.currentTimeMillis() / 1000 - Long.parseLong(seconds);
        // Under five minutes counts as online; beyond a day the day count is capped at 30, so 45
        // days reads "30天前在线".
        if (diff < 5 * MINUTE) {
            return "在线";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前在线";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前在线";
        }
        return Math.min(diff / DAY, 30) + "天前在线";
    }

    public static String getTimeRangeOnline2(String seconds) {
        long diff = System.currentTimeMillis() / 1000 - Long.parseLong(seconds);
        // Seven days or more returns an empty string; anything newer is delegated, which reads the
        // clock again.
        return diff < 7 * DAY ? getTimeRangeOnline(seconds) : "";
    }

    public static String stampToYyyyMMdd(long stamp) {
        return format("yyyy-MM-dd", stamp);
    }

    public static String stampToYyyyMMddHHmm(long stamp) {
        return format("yyyy-MM-dd HH:mm", stamp);
    }

    public static String stampToMMdd2(long stamp) {
        return format("MM月dd日", stamp);
    }

    public static String stampToHHmmss(long stamp) {
        return format("HH:mm:ss", stamp);
    }

    private static String format(String pattern, long stamp) {
        // Stamps below 10^11 are taken as seconds and multiplied by 1000, while 13-digit
        // millisecond stamps pass through; 10^11 seconds is thousands of years ahead and 10^11
        // milliseconds under four years past the epoch, so current values fall on the right side.
        long millis = stamp < 100000000000L ? stamp * 1000 : stamp;
        // A new SimpleDateFormat per call, because the class is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
