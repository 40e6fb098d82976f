/*
 * Reflection helpers that collect a class's declared fields, including static ones, up its
 * superclass chain until Object or Base, and cache each list per class in a concurrent map. fields
 * and fetchNullField both walk that cached list and call fetch, which reads one value and returns
 * either a name-value Entry or null. setFieldValue and newObj write fields and create instances
 * inside Runner.safeRun.
 */
package im.oen.boot.common.utils;

import im.oen.boot.common.data.Base;
import im.oen.boot.common.data.Entry;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * 反射工具类
 */
public class ReflectUtil {

    /**
     * Only fetch writes to this logger, logging read failures at SEVERE.
     */
    static Logger logger = Logger.getLogger(ReflectUtil.class.getName());

    /** 反射字段缓存 */
    private static final ConcurrentHashMap<Class, ArrayList<Field>> CLASS_FIELD_CACHE = new ConcurrentHashMap<>();

    static {
        CLASS_FIELD_CACHE.clear();
    }

    /**
     * 获取一个类的字段列表(当前类+所有父类)
     * @param clazz 目标类
     * @return 字段列表
     */
    public static List<Field> fetchFields(final Class clazz) {
        // This is where the recursion stops, so fields declared in Base or Object are never
        // returned.
        if (clazz.equals(Object.class) || clazz.equals(Base.class)) {
            return new ArrayList<>();
        }
        // A cache hit returns the same ArrayList stored in the map. A caller that modifies it
        // changes what every later call sees.
        ArrayList<Field> fields = CLASS_FIELD_CACHE.get(clazz);
        if(Checker.isNotEmpty(fields)) {
            return fields;
        }

        // The class's own fields come first, then its superclass's fields, and so on. For C
        // extends B extends Base, the order is C's fields, then B's.
        fields = new ArrayList<>();
        Field[] fieldList = clazz.getDeclaredFields();
        for (Field f : fieldList) {
            if (Objects.equals("serialVersionUID", f.getName())) {
                continue;
            }
            fields.add(f);
        }
        fields.addAll(fetchFields(clazz.getSuperclass()));

        // Two threads can build the same list at once. Each puts an equal list, and the last put
        // wins.
        CLASS_FIELD_CACHE.put(clazz, fields);

        return fields;
    }


    /**
     *  设置字段值
     *  @param obj 目标类型
     *  @param field 目标字段
     *  @param value 要给字段设置的值
     */
    public static void setFieldValue(final Object obj, final Field field, final Object value) {
        // An argument flagged by Checker.isEmpty makes this a no-op, so this method cannot clear a
        // field to null.
        if (Checker.isEmpty(obj) || Checker.isEmpty(field) || Checker.isEmpty(value)) {
            return;
        }
        Runner.safeRun(() -> {
            field.setAccessible(true);
            field.set(obj, value);
        });
    }

    /**
     * 获取类字段列表
     * @param obj
     * @return
     */
    public static List<Entry<String, Object>> fields(final Object obj) {
        if (obj == null) {
            return new ArrayList<>();
        }
        // Entries keep fetchFields order. Fields for which fetch returns null are dropped.
        List<Field> fields = fetchFields(obj.getClass());
        return fields.stream()
                .map(field -> fetch(obj, field))
                .filter(entry -> Objects.nonNull(entry))
                .collect(Collectors.toList());
    }

    /**
     * 获取字段值为空的字段名列表
     * @param obj 目标实例  @NotNull
     * @return 字段名列表
     */
    public static List<String> fetchNullField(final Object obj) {
        if (obj == null) {
            return new ArrayList<>();
        }
        List<String>   nullFields = new ArrayList<>();
        List<Field> fields = fetchFields(obj.getClass());

        for (Field field : fields) {
            // data is null when the value was flagged by Checker.isEmptyString or could not be
            // read, so both cases are reported as null fields.
            Entry<String, Object> data = fetch(obj, field);
            if(Checker.isEmpty(data)) {
                nullFields.add(field.getName());
            }
        }

        return nullFields;
    }


    /**
     *  创建新实例
     *  @param clazz 目标类型
     *  @return 实例
     */
    public static <T> T newObj(final Class<T> clazz) {
        // Needs a no-argument constructor. getDeclaredConstructor also finds private ones, but
        // they are not made accessible here.
        return Runner.safeRun(() -> {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            return constructor.newInstance();
        });
    }

    /**
     * Returns null both for a value flagged by Checker.isEmptyString and for any exception, so
     * callers cannot tell the two cases apart. Only the exception is logged.
     */
    public static Entry<String, Object> fetch(final Object obj, final Field field) {
        try {
            // The accessibility flag stays on the cached Field.
            field.setAccessible(true);
            Object value = field.get(obj);
            if (Checker.isEmptyString(value)) {
                return null;
            }
            return new Entry<>(field.getName(), value);
        } catch (final Exception e) {
            logger.log(Level.SEVERE, e.getMessage(), e);
        }
        return null;
    }
}
