/*
 * Exercises the reflection and date helpers in one run. It creates a User through its no-argument
 * constructor, walks the collected fields to set name and age, and then prints the non-empty field
 * entries, the names of fields left null or empty, a formatted timestamp and today's weekday name.
 */
import im.oen.boot.common.data.Base;
import im.oen.boot.common.data.Entry;
import im.oen.boot.common.utils.DateUtil;
import im.oen.boot.common.utils.ReflectUtil;

import java.lang.reflect.Field;

/**
 * Uses the library as a user would. Run after the build: java -cp target/classes example/Example.java
 */
public class Example {

    public static class User extends Base {
        private String name;
        private Integer age;
        private String email;
    }

    public static void main(String[] args) {
        User user = ReflectUtil.newObj(User.class);
        System.out.println("newObj: " + user);
        for (Field field : ReflectUtil.fetchFields(User.class)) {
            if (field.getName().equals("name")) {
                ReflectUtil.setFieldValue(user, field, "Ann");
            } else if (field.getName().equals("age")) {
                ReflectUtil.setFieldValue(user, field, 30);
            }
        }
        System.out.println("fields:");
        for (Entry<String, Object> entry : ReflectUtil.fields(user)) {
            System.out.println("  " + entry.getKey() + "=" + entry.getValue());
        }
        // email is never assigned, so by the rules in ReflectUtilTest it should appear here next
        // to no other field.
        System.out.println("fetchNullField: " + ReflectUtil.fetchNullField(user));
        System.out.println("fmt(1781568000000L): " + DateUtil.fmt(1781568000000L));
        System.out.println("todayWeek: " + DateUtil.todayWeek());
    }
}
