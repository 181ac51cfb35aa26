/*
 * Looks up constructors, fields and methods by invoking Class's own lookup methods reflectively
 * rather than calling them directly. Those lookup methods are fetched once, in the static
 * initializer. Each getter tries that route first and, for fields and methods, makes the result
 * accessible. If the lookup method is missing, the call throws or the result is null, it falls
 * back to ReflectionCache with the same arguments. Failures are logged as warnings, never thrown
 * to the caller.
 */
package com.bytedance.pangle.reflect2;

import com.app.util.StringDecoder;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.reflect.ReflectionCache;


import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectUtils {
    private static Method getFieldMethod;
    private static Method getDeclaredFieldMethod;
    private static Method getDeclaredMethodMethod;
    private static Method getDeclaredConstructorMethod;

    // Lookup methods of Class itself, fetched reflectively and later invoked on the target class
    static {
        try {
            // All four lookups share one try block in this order. If one fails, it and every later
            // field stay null, and their getters go straight to ReflectionCache.
            getDeclaredFieldMethod = Class.class.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 47), String.class);
            getDeclaredMethodMethod = Class.class.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 173), String.class, Class[].class);
            getDeclaredConstructorMethod = Class.class.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 216), Class[].class);
            getFieldMethod = Class.class.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 220), String.class);
        } catch (Throwable e) {
            ZeusLogger.errReport(StringDecoder.decodeString(new byte[]{}, 123), StringDecoder.decodeString(new byte[]{}, 61), e);
        }
    }

    public static Constructor getConstructor(Class<?> clazz, Class<?>... parameters) {
        Constructor constructor = null;
        try {
            if (getDeclaredConstructorMethod != null) {
                // The parameter array is wrapped in an Object[] so invoke passes it as the single
                // Class[] argument instead of spreading it. Unlike the other getters, this result
                // is not made accessible.
                constructor = (Constructor) getDeclaredConstructorMethod.invoke(clazz, new Object[]{parameters});
            }
        } catch (Throwable e) {
            ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 163), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 67)).append(String.format(StringDecoder.decodeString(new byte[]{}, 131), clazz.getName(), Integer.valueOf(1))).toString(), e);
        }
        if (constructor != null) {
            return constructor;
        }
        return ReflectionCache.getConstructor(clazz, parameters);
    }

    public static Field getField(Class<?> clazz, String str) {
        Field field = null;
        try {
            // setAccessible runs only when the reflective lookup returned a non-null field. A null
            // result falls through to ReflectionCache.
            if (getDeclaredFieldMethod != null && (field = (Field) getDeclaredFieldMethod.invoke(clazz, str)) != null) {
                field.setAccessible(true);
            }
        } catch (Throwable e) {
            ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 217), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 221)).append(String.format(StringDecoder.decodeString(new byte[]{}, 170), clazz.getName(), str)).toString(), e);
        }
        if (field != null) {
            return field;
        }
        return ReflectionCache.getField(clazz, str);
    }

    public static Method getMethod(Class<?> clazz, String str, Class<?>... parameters) {
        Method method = null;
        try {
            // The parameters array is passed as one element, matching the Class[] parameter of the
            // looked-up method.
            if (getDeclaredMethodMethod != null && (method = (Method) getDeclaredMethodMethod.invoke(clazz, str, parameters)) != null) {
                method.setAccessible(true);
            }
        } catch (Throwable e) {
            ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 14), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 8)).append(String.format(StringDecoder.decodeString(new byte[]{}, 38), clazz.getName(), str)).toString(), e);
        }
        if (method != null) {
            return method;
        }
        // Reached when the reflective route is unavailable, threw, or found nothing;
        // ReflectionCache decides the final result.
        return ReflectionCache.getMethod(clazz, str, parameters);
    }
}
