package app.module;

import app.router.core.Filter;

/** One service implementation in the {@link ModuleRegistry}: the class, the interface it is found under, and how it is kept. */
public class ModuleEntry {
    public static final String tag = "ModuleEntry";

    /** Kind of a service entry (the only kind the registry holds). */
    public static final int KIND_SERVICE = 6;

    /** Creates an instance without reflection; null when the registry creates it by its constructor. */
    public interface Factory {
        Object create(Object arg);
    }

    public final Class<?> clazz;
    public final Class<?> function;
    public final int kind;
    /** 0 = a new instance each time, 1 = kept weakly, 2 = one shared instance. */
    public final int scope;
    public final int priority;
    public String name = "";
    public Filter<?> filter;
    public Factory factory;

    public ModuleEntry(Class<?> clazz, Class<?> function, int scope, int priority) {
        this.clazz = clazz;
        this.function = function;
        this.kind = KIND_SERVICE;
        this.scope = scope;
        this.priority = priority;
    }
}
