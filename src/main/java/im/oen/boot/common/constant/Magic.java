/*
 * Shared int and long constants: small numbers, odd/even markers, 1/0 values for enabled/disabled
 * and yes/no flags, and the lengths of an hour, day and week in milliseconds (for example, ONE_DAY
 * is 1000*60*60*24 = 86,400,000).
 */
package im.oen.boot.common.constant;

public class Magic {

    /**
     * ENABLE, TRUE and ODD_NUM all equal ONE, and DISABLE and FALSE equal ZERO, so a stored value
     * does not show which constant produced it.
     */
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int TEN = 10;

    /** 奇数 */
    public static final int ODD_NUM = 1;
    /** 偶数 */
    public static final int EVEN_NUM = 2;

    /** 状态:启用 */
    public static final int ENABLE = 1;
    /** 状态:禁用 */
    public static final int DISABLE = 0;

    /** 布尔:是 */
    public static final int TRUE = 1;
    /** 布尔:否 */
    public static final int FALSE = 0;

    /** Long:0 */
    public static final long L_ZERO = 0L;

    /** 1小时时间戳常量(Hour) */
    public static final long ONE_HOUR = 1000 * 60 * 60L;
    /** 1天时间戳常量(Day)  */
    public static final long ONE_DAY = 1000 * 60 * 60 * 24L;
    /** 1周时间戳常量(Week) */
    public static final long ONE_WEEK = 1000 * 60 * 60 * 24 * 7L;

}
