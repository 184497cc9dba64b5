/*
 * Reflection helpers that get the raw Class behind a Type and check whether a class is a
 * primitive, a boxed primitive, String or Void.
 */
package app.reflectutil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeUtils {

    /**
     * 获取类的类型
     *
     * @param type 类型
     * @return 对应的类型对象
     */
    public static Class<?> getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            // For a parameterized type such as List<String>, getRawType gives List.class, and the
            // recursive call then returns it.
            return getRawClass(parameterizedType.getRawType());
        }
        // Any other Type kind, such as a type variable, wildcard or generic array type, ends here
        // with IllegalArgumentException.
        throw new IllegalArgumentException("TODO");
    }

    /**
     * Returns true for every primitive class, including void.class, for String, the eight wrapper
     * classes and Void. For example, Integer.class gives true and Object.class gives false.
     */
    public static boolean isPrimitiveOrBoxed(Class<?> clazz) {
        if (clazz.isPrimitive()) {
            return true;
        }
        if (clazz.equals(String.class)) {
            return true;
        }
        if (clazz.equals(Integer.class)) {
            return true;
        }
        if (clazz.equals(Long.class)) {
            return true;
        }
        if (clazz.equals(Double.class)) {
            return true;
        }
        if (clazz.equals(Float.class)) {
            return true;
        }
        if (clazz.equals(Boolean.class)) {
            return true;
        }
        if (clazz.equals(Short.class)) {
            return true;
        }
        if (clazz.equals(Character.class)) {
            return true;
        }
        if (clazz.equals(Byte.class)) {
            return true;
        }
        if (clazz.equals(Void.class)) {
            return true;
        }
        return false;
    }

}
