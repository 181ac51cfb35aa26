// Stand-in for ContextProvider (outside ad SDK, not available here): the reflection helpers its callers use.
package com.kwad.sdk.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ContextProvider {
    public static Object callMethod(Object a0, String a1) { return call(a0 == null ? null : a0.getClass(), a0, a1); }
    public static Object callMethod(Object a0, String a1, android.content.Context a2) { return call(a0 instanceof Class ? (Class<?>) a0 : a0 == null ? null : a0.getClass(), a0 instanceof Class ? null : a0, a1, a2); }
    public static Object callMethod(Object a0, String a1, Object... args) { return call(a0 == null ? null : a0.getClass(), a0, a1, args); }
    public static Object callStaticMethod(java.lang.Class a0, String a1) { return call(a0, null, a1); }
    public static Object callStaticMethod(java.lang.Class a0, String a1, Object... args) { return call(a0, null, a1, args); }
    public static boolean classExists(String a0) { return loadClass(a0) != null; }
    public static Object get(android.view.ContextThemeWrapper a0, String a1, String a2) { return getField(a0, a2); }
    public static Object get(androidx.appcompat.view.ContextThemeWrapper a0, String a1, String a2) { return getField(a0, a2); }
    public static android.content.Context getContext() { return null; }
    public static Object getField(Object a0, String a1) { return a0 == null ? null : read(a0.getClass(), a0, a1); }
    public static Object getFieldValue(java.lang.reflect.Field a0, Object a1) {
        try { a0.setAccessible(true); return a0.get(a1); } catch (Exception e) { return null; }
    }
    public static Object getStaticField(Object a0, Object a1, String a2) { return a0 instanceof Class ? read((Class<?>) a0, a1, a2) : null; }
    public static Object getStaticField(Class<?> a0, String a1) { return read(a0, null, a1); }
    public static Object loadClass(String a0) {
        try { return Class.forName(a0); } catch (Throwable e) { return null; }
    }
    public static Class loadClass(String a0, java.lang.ClassLoader a1) {
        try { return Class.forName(a0, false, a1); } catch (Throwable e) { return null; }
    }
    public static void setField(Object a0, String a1, Object a2) {
        Field f = a0 == null ? null : find(a0.getClass(), a1);
        if (f != null) try { f.set(a0, a2); } catch (Exception ignored) { }
    }
    public static void setFieldValue(java.lang.reflect.Field a0, Object a1, com.kwad.sdk.context.MergedResources a2) {
        try { a0.setAccessible(true); a0.set(a1, a2); } catch (Exception ignored) { }
    }

    private static Field find(Class<?> c, String name) {
        for (; c != null; c = c.getSuperclass()) {
            try { Field f = c.getDeclaredField(name); f.setAccessible(true); return f; } catch (NoSuchFieldException ignored) { }
        }
        return null;
    }

    private static Object read(Class<?> c, Object target, String name) {
        Field f = find(c, name);
        if (f == null || (target == null && !Modifier.isStatic(f.getModifiers()))) return null;
        try { return f.get(target); } catch (Exception e) { return null; }
    }

    private static Object call(Class<?> c, Object target, String name, Object... args) {
        for (; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!m.getName().equals(name) || m.getParameterTypes().length != args.length) continue;
                try { m.setAccessible(true); return m.invoke(target, args); } catch (IllegalArgumentException e) { continue; } catch (Exception e) { return null; }
            }
        }
        return null;
    }
}
