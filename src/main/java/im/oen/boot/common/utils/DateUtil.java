/*
 * Date and time helpers that turn epoch milliseconds into formatted strings, format the current
 * time, compute today's start and end timestamps, and name today's weekday in Chinese. Formatting
 * converts through the system default zone, but todayStart and todayEnd convert with a fixed +8
 * offset. The two shared formatters are immutable and can be used from any thread.
 */
package im.oen.boot.common.utils;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

public class DateUtil {

    /** 格式:yyyy-MM-dd */
    public static final DateTimeFormatter FMT_SIMPLE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** 格式:yyyy-MM-dd HH:mm:ss */
    public static final DateTimeFormatter FMT_DEFAULT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * 时间戳格式化为 yyyy-MM-dd HH:mm:ss
     * @param millisTime
     * @return
     */
    public static String fmt(long millisTime) {
        // When Checker.isEmpty flags the timestamp, the empty string is returned and no formatting
        // happens.
        if (Checker.isEmpty(millisTime)) {
            return "";
        }
        Instant instant = Instant.ofEpochMilli(millisTime);
        ZoneId zoneId = ZoneId.systemDefault();
        LocalDateTime time = LocalDateTime.ofInstant(instant, zoneId);

        return time.format(FMT_DEFAULT);
    }

    /**
     * 时间戳格式化为 yyyyMMdd
     * @param millisTime
     * @return
     */
    public static Long fmtYYYYMMDD(long millisTime) {
        // The yyyyMMdd text is parsed as a decimal number, so the result has eight digits. If fmt
        // returns the empty string, Long.valueOf throws NumberFormatException.
        String fmt = fmt(millisTime, "yyyyMMdd");
        return Long.valueOf(fmt);
    }

    public static String fmt(long millisTime, String fmt) {
        if (Checker.isEmpty(millisTime)) {
            return "";
        }
        // The pattern is compiled on every call, and an invalid pattern throws
        // IllegalArgumentException.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(fmt);

        Instant instant = Instant.ofEpochMilli(millisTime);
        ZoneId zoneId = ZoneId.systemDefault();
        LocalDateTime time = LocalDateTime.ofInstant(instant, zoneId);

        return time.format(formatter);
    }

    /**
     * Uses the current time in the system default zone with a caller-supplied pattern that is
     * compiled on each call.
     */
    public static String fmt(String fmt) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(fmt));
    }

    public static String current() {
        return LocalDateTime.now().format(FMT_DEFAULT);
    }

    public static String simpleCurrent() {
        return LocalDateTime.now().format(FMT_SIMPLE);
    }

    /**
     * 当前时间戳
     * @return 单位毫秒
     */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 获取今天0点开始的时间戳
     * @return
     */
    public static long todayStart() {
        // The date comes from the system default zone, but midnight is converted to an instant at
        // UTC+8. The result is local midnight only when the system zone is also +8.
        LocalDateTime time = LocalDateTime.of(LocalDate.now(), LocalTime.MIN);
        return time.toInstant(ZoneOffset.of("+8")).toEpochMilli();
    }

    /**
     * 获取今天24点前一刻的时间戳
     * @return 单位毫秒
     */
    public static long todayEnd() {
        // LocalTime.MAX is 23:59:59.999999999, and toEpochMilli drops the sub-millisecond part.
        // The result is therefore todayStart() + 86,399,999.
        LocalDateTime time = LocalDateTime.of(LocalDate.now(), LocalTime.MAX);
        return time.toInstant(ZoneOffset.of("+8")).toEpochMilli();
    }

    /**
     * 获取今天是星期几
     * @return
     */
    public static String todayWeek() {
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7 in the default zone. The default branch
        // only catches values outside that range.
        int week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        switch (week) {
            case Calendar.SUNDAY:
                return "星期天";
            case Calendar.MONDAY:
                return "星期一";
            case Calendar.TUESDAY:
                return "星期二";
            case Calendar.WEDNESDAY:
                return "星期三";
            case Calendar.THURSDAY:
                return "星期四";
            case Calendar.FRIDAY:
                return "星期五";
            case Calendar.SATURDAY:
                return "星期六";
            default:
                return "UNKNOW";
        }
    }

}
