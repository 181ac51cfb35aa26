/*
 * Caches reflective lookups of constructors, fields and methods in static maps keyed by strings
 * built from class and member names. Each getter builds its key and reads its map under a lock on
 * that map. On a hit it makes the member accessible before returning it. On a miss it asks
 * ReflectHelper, stores any non-null result and returns it, and it logs any Throwable and returns
 * null. The static block runs at class loading, before any getter, and clears a static field of
 * ReflectHelper through FieldUtils.
 */
package com.bytedance.pangle.reflect;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FieldUtils;
import com.app.util.StringDecoder;

import stringguard.runtime.concat.core.StringConcat;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class ReflectionCache {

    private static Map<String,Field> fieldCache = new HashMap<>();
    private static Map<String,Method> methodCache = new HashMap<>();
    private static Map<String,Constructor> constructorCache = new HashMap<>();
    private static Map<String,Class> classCache = new HashMap<>();

    static {
        // A failure here is reported and swallowed, so class initialisation still completes.
        try {
            FieldUtils.writeField(ReflectHelper.class, StringDecoder.decodeString(new byte[]{}, 199), null);
            ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 106), StringDecoder.decodeString(new byte[]{}, 54));
        } catch (Exception e) {
            ZeusLogger.errReport(StringDecoder.decodeString(new byte[]{}, 60), StringDecoder.decodeString(new byte[]{}, 85), e);
        }
    }

    public static Constructor getConstructor(Class<?> cls, Class<?>... clsArr) {
        // A fixed string takes the member-name slot, so constructor keys have the same layout as
        // method keys.
        String key = buildKey(cls, StringDecoder.decodeString(new byte[]{}, 232), clsArr);
        Constructor constructor;
        // The lock covers only the lookup and is released before ReflectHelper is called. Two
        // threads that miss at once may both resolve the member, and the later put replaces the
        // earlier entry.
        synchronized (constructorCache) {
            constructor = constructorCache.get(key);
        }
        if (constructor != null) {
            // The flag is checked on every hit, so a cached member whose accessible flag was reset
            // is opened again.
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            return constructor;
        } else {
            try {
                constructor = ReflectHelper.findConstructor(cls, clsArr);
                // A null result is not cached, so a constructor that is not found is looked up
                // again on every call.
                if (constructor != null) {
                    synchronized (constructorCache) {
                        constructorCache.put(key, constructor);
                    }
                }
                return constructor;
            } catch (Throwable th) {
                // Only the class name goes into the message; the parameter types are not logged.
                ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 13), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 170)).append(String.format(StringDecoder.decodeString(new byte[]{}, 235), new Object[]{cls.getName()})).toString(), th);
                return null;
            }
        }
    }

    public static Field getField(Class<?> cls, String str) {
        // Field keys join only the class name and the field name, with no type list.
        String key = StringConcat.appendAndBuild(new byte[]{}, 133, new StringBuilder().append(cls.getName()), str);
        Field field;
        synchronized (fieldCache) {
            field = fieldCache.get(key);
        }
        if (field != null) {
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            return field;
        } else {
            try {
                // This is the same miss path as getConstructor: only non-null fields are cached,
                // and lookup failures are logged and return null.
                field = ReflectHelper.findField(cls, str);
                if (field != null) {
                    synchronized (fieldCache) {
                        fieldCache.put(key, field);
                    }
                }
                return field;
            } catch (Throwable th) {
                ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 206), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 182)).append(String.format(StringDecoder.decodeString(new byte[]{}, 210), new Object[]{cls.getName(), str})).toString(), th);
                return null;
            }
        }
    }

    public static Method getMethod(Class<?> cls, String str, Class<?>... clsArr) {
        String key = buildKey(cls, str, clsArr);
        Method method;
        synchronized (methodCache) {
            method = methodCache.get(key);
        }
        if (method != null) {
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            return method;
        } else {
            try {
                // Overloads differ in key only through their parameter type names, so each
                // signature gets its own entry.
                method = ReflectHelper.findMethod(cls, str, clsArr);
                if (method != null) {
                    synchronized (methodCache) {
                        methodCache.put(key, method);
                    }
                }
                return method;
            } catch (Throwable th) {
                // The message carries both the class name and the method name.
                ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 177), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 72)).append(String.format(StringDecoder.decodeString(new byte[]{}, 142), new Object[]{cls.getName(), str})).toString(), th);
                return null;
            }
        }
    }

    /**
     * Key layout: the class name, then str appended through StringConcat, then each parameter type
     * name followed by a separator.
     */
    private static String buildKey(Class<?> cls, String str, Class<?>... clsArr) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(cls.getName());
        StringConcat.appendDecrypted(new byte[]{(byte) 65}, 17, stringBuilder, str);
        // A null parameter array and an empty one both append Void's class name, so they share one
        // cache key.
        if (clsArr == null || clsArr.length <= 0) {
            stringBuilder.append(Void.class.getName());
        } else {
            for (Class name : clsArr) {
                stringBuilder.append(name.getName());
                stringBuilder.append(StringDecoder.decodeString(new byte[]{}, 117));
            }
        }
        return stringBuilder.toString();
    }
}
