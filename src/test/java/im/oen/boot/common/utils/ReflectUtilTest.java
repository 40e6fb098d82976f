/*
 * Specifies ReflectUtil through small Base subclasses. Fields are gathered from the subclass
 * upward and stop before Base, with each class's own fields ahead of its parent's. The static
 * serialVersionUID is left out, and the list is cached per class. Null and empty values are
 * skipped both when reading entries and when writing. fetchNullField names the fields that hold
 * null or an empty value. newObj returns null when a class has no no-argument constructor.
 */
package im.oen.boot.common.utils;

import im.oen.boot.common.data.Base;
import im.oen.boot.common.data.Entry;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class ReflectUtilTest {

    static class Person extends Base {
        private static final long serialVersionUID = 1L;
        protected String id;
    }

    static class User extends Person {
        private String name;
        private Integer age;
        private String note;
    }

    /** Used by one test only, so no other call has opened its fields. */
    static class Fresh extends Base {
        private String text;
        private List<String> tags;
    }

    static class NoDefault extends Base {
        NoDefault(String id) {
        }
    }

    /**
     * Leaves age null and note empty, so the reading tests can tell set fields apart from both
     * kinds of empty.
     */
    private static User user() {
        User user = new User();
        user.id = "u1";
        user.name = "Ann";
        user.note = "";
        return user;
    }

    private static Field field(Class<?> clazz, String name) {
        // get() throws when no field has that name, so a misspelt name fails the test instead of
        // passing quietly.
        return ReflectUtil.fetchFields(clazz).stream().filter(f -> f.getName().equals(name)).findFirst().get();
    }

    @Test
    void fetchFieldsSubclassFirstStopsAtBaseAndIsCached() {
        List<Field> fields = ReflectUtil.fetchFields(User.class);
        assertEquals(Arrays.asList("name", "age", "note", "id"),
                fields.stream().map(Field::getName).collect(Collectors.toList()));
        // assertSame rather than assertEquals, because the second call must hand back the very
        // same cached list object.
        assertSame(fields, ReflectUtil.fetchFields(User.class));
        assertTrue(ReflectUtil.fetchFields(Base.class).isEmpty());
    }

    @Test
    void fieldsAndFetchLeaveOutEmptyValues() {
        List<Entry<String, Object>> entries = ReflectUtil.fields(user());
        assertEquals(Arrays.asList("name=Ann", "id=u1"),
                entries.stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.toList()));
        // note holds the empty string, so fetch returns null instead of an entry.
        assertNull(ReflectUtil.fetch(user(), field(User.class, "note")));
        assertEquals("Ann", ReflectUtil.fetch(user(), field(User.class, "name")).getValue());
        assertTrue(ReflectUtil.fields(null).isEmpty());
    }

    @Test
    void fetchNullFieldListsNullAndEmpty() {
        assertEquals(Arrays.asList("age", "note"), ReflectUtil.fetchNullField(user()));
    }

    @Test
    void setFieldValueWritesPrivateFieldOnFreshClassButNotEmptyValues() {
        Fresh fresh = new Fresh();
        ReflectUtil.setFieldValue(fresh, field(Fresh.class, "text"), "x");
        assertEquals("x", fresh.text);
        // An empty string and an empty list are both ignored here, so text keeps its earlier value
        // and tags stays null.
        ReflectUtil.setFieldValue(fresh, field(Fresh.class, "text"), "");
        ReflectUtil.setFieldValue(fresh, field(Fresh.class, "tags"), Collections.emptyList());
        assertEquals("x", fresh.text);
        assertNull(fresh.tags);
    }

    @Test
    void newObjUsesNoArgConstructorElseNull() {
        assertInstanceOf(User.class, ReflectUtil.newObj(User.class));
        // NoDefault has only a one-argument constructor, so no-argument creation fails and newObj
        // yields null.
        assertNull(ReflectUtil.newObj(NoDefault.class));
    }
}
