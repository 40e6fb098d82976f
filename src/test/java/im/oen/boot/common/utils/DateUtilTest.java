/*
 * Checks DateUtil's formatting, current-time and day-boundary helpers against expectations built
 * with java.time. The fixed timestamp and the current-date checks are computed in the JVM's
 * default zone, so those strings hold in whatever zone the tests run. The todayStart and todayEnd
 * expectations are instead built at a fixed UTC+8 offset. Zero is treated as an empty timestamp
 * and formats to an empty string.
 */
package im.oen.boot.common.utils;

import im.oen.boot.common.constant.Magic;
import org.junit.jupiter.api.Test;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import static org.junit.jupiter.api.Assertions.*;

class DateUtilTest {

    /** 2026-12-16 08:05:09 in the JVM's default zone */
    private static final long MILLIS = ZonedDateTime.of(2026, 12, 16, 8, 5, 9, 0, ZoneId.systemDefault())
            .toInstant().toEpochMilli();

    @Test
    void fmtGivesDefaultPatternAndEmptyForZero() {
        assertEquals("2026-12-16 08:05:09", DateUtil.fmt(MILLIS));
        assertEquals("", DateUtil.fmt(0L));
    }

    @Test
    void fmtWithPatternGivesEmptyForZeroAndRejectsBadPattern() {
        assertEquals("16/12/2026 08:05", DateUtil.fmt(MILLIS, "dd/MM/yyyy HH:mm"));
        // Zero still gives an empty string with this invalid pattern, even though the same pattern
        // throws on the next line for a real timestamp.
        assertEquals("", DateUtil.fmt(0L, "yyyy#"));
        assertThrows(IllegalArgumentException.class, () -> DateUtil.fmt(MILLIS, "yyyy#"));
    }

    @Test
    void fmtYYYYMMDDComparesAsDates() {
        assertEquals(20261216L, DateUtil.fmtYYYYMMDD(MILLIS));
        // Adding one day moves 20261216 to 20261217, so the numeric form orders the same way as
        // the dates it encodes.
        assertTrue(DateUtil.fmtYYYYMMDD(MILLIS + Magic.ONE_DAY) > DateUtil.fmtYYYYMMDD(MILLIS));
    }

    @Test
    void currentFormatsNow() {
        long before = System.currentTimeMillis();
        assertTrue(DateUtil.currentTimeMillis() >= before);
        assertTrue(DateUtil.current().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertEquals(LocalDate.now().toString(), DateUtil.simpleCurrent());
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")), DateUtil.fmt("yyyyMMdd"));
    }

    @Test
    void todayStartAndEndAtPlusEight() {
        long start = LocalDate.now().atStartOfDay().toInstant(ZoneOffset.ofHours(8)).toEpochMilli();
        assertEquals(start, DateUtil.todayStart());
        // 86_399_999 is 24*60*60*1000 - 1, so todayEnd is the last millisecond of the day that
        // starts at todayStart.
        assertEquals(start + 86_399_999L, DateUtil.todayEnd());
    }

    @Test
    void todayWeekNamesToday() {
        String[] names = {"星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // getValue numbers Monday 1 through Sunday 7; taking it modulo 7 maps Sunday to index 0,
        // where the array begins.
        assertEquals(names[LocalDate.now().getDayOfWeek().getValue() % 7], DateUtil.todayWeek());
    }
}
