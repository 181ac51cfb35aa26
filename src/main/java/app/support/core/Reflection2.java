/*
 * Walks the declared constructors, takes the first whose parameter count and types accept the
 * arguments, and calls it. fits checks each argument, using box to compare primitive parameters
 * with wrapper values.
 */
package app.support.core;

import java.lang.reflect.Constructor;

/** Creates objects by a constructor that fits the arguments. */
public final class Reflection2 {

    private Reflection2() {
    }

    /** Returns a new instance of {@code cls} built from {@code args}, or null when no constructor fits or it fails. */
    public static Object newInstance(Class<?> cls, Object... args) {
        // Null args counts as no arguments, so only a no-argument constructor can match.
        Object[] values = args == null ? new Object[0] : args;
        for (Constructor<?> ctor : cls.getDeclaredConstructors()) {
            Class<?>[] types = ctor.getParameterTypes();
            // The first fitting constructor wins; with overloads the choice follows reflection's
            // order, which is not sorted.
            if (types.length != values.length || !fits(types, values)) continue;
            try {
                // Lets private constructors be called too.
                ctor.setAccessible(true);
                return ctor.newInstance(values);
            } catch (ReflectiveOperationException | RuntimeException e) {
                // Gives up on the first fitting constructor's failure, without trying the others.
                return null;
            }
        }
        return null;
    }

    private static boolean fits(Class<?>[] types, Object[] values) {
        for (int i = 0; i < types.length; i++) {
            // A null value fits any reference parameter but never a primitive one.
            if (values[i] == null) {
                if (types[i].isPrimitive()) return false;
            } else if (!box(types[i]).isInstance(values[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        // The remaining primitive is char, so it maps to Character.
        return Character.class;
    }
}
