package im.oen.boot.common.data;

/**
 * 数据类的基类, ReflectUtil 收集字段时到此为止
 */
public class Base {
}
