// Stand-in for the Pangle plugin host's field reflection helper (outside Pangle plugin host, not available here): reads and writes a declared field
// of the object's class or its supers (a static field when given a Class).
package com.bytedance.pangle.util;

import java.lang.reflect.Field;

public class FieldUtils {
    private static Field find(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    public static Object readField(Object target, String name) throws Exception {
        return find(target.getClass(), name).get(target);
    }

    public static void writeField(Class<?> cls, String name, Object value) throws Exception {
        find(cls, name).set(null, value);
    }
}
