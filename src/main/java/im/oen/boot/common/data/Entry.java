/*
 * Pairs a final key with a final value; ReflectUtil.fields returns its field entries as these.
 */
package im.oen.boot.common.data;

/**
 * 键值对(字段名 + 字段值)
 */
public class Entry<K, V> {

    private final K key;
    private final V value;

    public Entry(final K key, final V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
