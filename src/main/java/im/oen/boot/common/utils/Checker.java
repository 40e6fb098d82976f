package im.oen.boot.common.utils;

import im.oen.boot.common.constant.Magic;

import java.util.Collection;

/**
 * 判空工具类
 */
public class Checker {

    /**
     * 时间戳是否为空
     * @param millisTime 时间戳
     * @return 为 0 时返回 true
     */
    public static boolean isEmpty(long millisTime) {
        return millisTime == Magic.L_ZERO;
    }

    /**
     * 对象是否为空
     * @param obj 目标对象
     * @return null、空字符串、空集合返回 true
     */
    public static boolean isEmpty(Object obj) {
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        return isEmptyString(obj);
    }

    /**
     * 对象是否不为空
     * @param obj 目标对象
     * @return isEmpty 的相反值
     */
    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * 是否为空字符串
     * @param obj 目标对象
     * @return null 或 "" 返回 true
     */
    public static boolean isEmptyString(Object obj) {
        return obj == null || "".equals(obj);
    }
}
