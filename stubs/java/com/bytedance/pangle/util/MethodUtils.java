// Stand-in for the Pangle plugin host's method reflection helper (outside Pangle plugin host, not available here): calls a static method by name.
package com.bytedance.pangle.util;

import java.lang.reflect.Method;

public class MethodUtils {
    public static Object invokeStaticMethod(Class<?> cls, String name, Object... args) throws Exception {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                    m.setAccessible(true);
                    return m.invoke(null, args);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }
}
