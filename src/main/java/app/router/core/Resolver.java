/*
 * Collects the module entries registered for one interface, keeps those of kind 6 and orders them
 * highest priority first. getInstance creates or reuses an instance per implementation class,
 * caching it strongly or weakly by the entry's scope in static maps shared by all resolvers.
 * CallbackHandler is the proxy handler through which Finder exposes function objects as Invocable.
 */
package app.router.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.module.ModuleEntry;
import app.module.ModuleRegistry;
import app.support.core.Logger2;
import app.support.core.Reflection2;

import com.app.util.StringDecoder;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Resolver<T> {
    public final Class<T> type;
    /**
     * Compared by equals against each entry's name in matches; callers may set it before looking
     * up.
     */
    @NonNull
    public String name = "";

    public final List<ModuleEntry> candidates = new ArrayList<>();

    /**
     * Static and keyed by implementation class, so cached instances are shared by all resolvers;
     * concurrent maps allow the unlocked first read in getInstance.
     */
    public static final Map<Class<?>, Object> singletons = new ConcurrentHashMap<>();
    public static final Map<Class<?>, WeakReference<Object>> weakSingletons = new ConcurrentHashMap<>();

    public Resolver(Class<T> sClass) {
        type = sClass;
        ModuleRegistry.init();
        Set<ModuleEntry> baseCandidates = ModuleRegistry.entriesByInterface.get(sClass);
        if (baseCandidates == null)
            baseCandidates = Collections.emptySet();
        for (ModuleEntry e : baseCandidates) {
            String tag = ModuleEntry.tag;
            if (e.kind == 6)
                candidates.add(e);
        }
        Collections.sort(candidates, new PriorityComparator());
    }

    @Nullable
    public final Object getInstance(ModuleEntry e, Object... args) {
        Class<?> target = e.clazz;
        if (target == null)
            return null;
        // Fast path without the lock: a strong singleton wins, otherwise a weak one is tried; a
        // cleared weak reference yields null and falls through to creation.
        Object instance = singletons.get(target);
        if (instance == null && weakSingletons.containsKey(target))
            instance = weakSingletons.get(target).get();
        if (instance != null)
            return instance;
        // Checked again under the class lock so two threads cannot both create and cache an
        // instance for the same scoped class.
        synchronized (Resolver.class) {
            instance = singletons.get(target);
            if (instance == null && weakSingletons.containsKey(target))
                instance = weakSingletons.get(target).get();
            if (instance != null)
                return instance;
            // The factory is used only for an empty argument array; a null array, any arguments,
            // or a factory returning null all lead to reflection instead.
            if (args != null && args.length == 0)
                instance = e.factory != null ? e.factory.create(null) : null;
            if (instance == null)
                instance = Reflection2.newInstance(target, args);
            if (instance == null)
                return null;
            // scope 2 keeps a strong reference, scope 1 a weak one
            if (e.scope == 2)
                singletons.put(target, instance);
            else if (e.scope == 1)
                weakSingletons.put(target, new WeakReference<>(instance));
        }
        return instance;
    }

    /**
     * Requires an exact name match; a present filter must also accept, and it is called with null
     * rather than an instance.
     */
    public final boolean matches(String name, Filter<Object> filter) {
        return this.name.equals(name) && (filter == null || filter.accept(null));
    }

    public static class PriorityComparator implements Comparator {
        public PriorityComparator() {
        }

        @Override
        public int compare(Object o1, Object o2) {
            ModuleEntry m1 = (ModuleEntry) o1;
            ModuleEntry m2 = (ModuleEntry) o2;
            // Descending order: m1 priority 2 and m2 priority 7 give 5, placing m2 first.
            return m2.priority - m1.priority;
        }
    }

    // Forwards Invocable.call(Object...) to the wrapped function of matching arity
    public static class CallbackHandler implements InvocationHandler {
        public Object target;

        @Override
        public Object invoke(Object proxy, Method m, Object[] args) {
            // Invocable.call has one varargs parameter, so args[0] holds the caller's argument
            // array.
            Object[] params = (Object[]) args[0];
            if (params == null)
                params = new Object[]{null};
            if (target instanceof Invocable.Function0 && params.length == 0)
                return ((Invocable.Function0) target).call();
            if (target instanceof Invocable.Function1 && params.length == 1)
                return ((Invocable.Function1) target).call(params[0]);
            if (target instanceof Invocable.Function2 && params.length == 2)
                return ((Invocable.Function2) target).call(params[0], params[1]);
            if (target instanceof Invocable.Function3 && params.length == 3)
                return ((Invocable.Function3) target).call(params[0], params[1], params[2]);
            if (target instanceof Invocable.Function4 && params.length == 4)
                return ((Invocable.Function4) target).call(params[0], params[1], params[2], params[3]);
            if (target instanceof Invocable.Function5 && params.length == 5)
                return ((Invocable.Function5) target).call(params[0], params[1], params[2], params[3], params[4]);
            // Varargs functions are tried only after no fixed arity matched, and receive the whole
            // array.
            if (target instanceof Invocable.VarargsFunction)
                return ((Invocable.VarargsFunction) target).call(params);
            Logger2.root.error(StringDecoder.decodeString(new byte[]{}, 102), target.getClass().getSimpleName(), params.length);
            return null;
        }

        public CallbackHandler(Object target) {
            this.target = target;
        }
    }
}
