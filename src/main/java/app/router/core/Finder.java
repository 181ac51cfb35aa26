/*
 * Looks up implementations of one service type through its Resolver, which holds the candidate
 * module entries sorted by priority and the name that selects among them. findAll gathers every
 * matching non-null instance, while find returns only the first one. Instances come from
 * Resolver.getInstance, so scoped ones are shared across finders.
 */
package app.router.core;

import androidx.annotation.NonNull;

import app.module.ModuleEntry;
import app.support.core.Logger2;

import com.app.util.StringDecoder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class Finder<T> {
    public final Resolver<T> resolver;
    /** The resolver under the name the service lookups set options on. */
    public final Resolver<T> options;

    @NonNull
    public List<T> findAll(Object... args) {
        List<T> result = new ArrayList<>();
        // Without a type there is nothing to look up, so an empty list is returned.
        if (resolver.type == null)
            return result;
        for (ModuleEntry e : resolver.candidates) {
            // Entries whose name differs from the resolver's current name, or whose filter
            // rejects, are skipped.
            if (!resolver.matches(e.name, (Filter<Object>) e.filter))
                continue;
            T instance = (T) resolver.getInstance(e, args);
            if (instance != null) result.add(instance);
        }
        return result;
    }

    public T find(Object... args) {
        T result = null;
        for (ModuleEntry e : resolver.candidates) {
            if (!resolver.matches(e.name, (Filter<Object>) e.filter))
                continue;
            result = (T) resolver.getInstance(e, args);
            // A candidate that cannot be instantiated falls through to the next lower-priority
            // one.
            if (result == null)
                continue;
            // Function objects looked up as Invocable are wrapped in a proxy that dispatches by arity
            if (resolver.type == Invocable.class
                    && (result instanceof Invocable.Function0
                    || result instanceof Invocable.Function1
                    || result instanceof Invocable.Function2
                    || result instanceof Invocable.Function3
                    || result instanceof Invocable.Function4
                    || result instanceof Invocable.Function5
                    || result instanceof Invocable.VarargsFunction)) {
                Logger2.root.debug(StringDecoder.decodeString(new byte[]{}, 159), resolver.type.getSimpleName(), result.getClass().getSimpleName());
                // The proxy implements only Invocable, so callers use call(Object...) and
                // CallbackHandler picks the matching arity.
                result = (T) Proxy.newProxyInstance(Resolver.class.getClassLoader(), new Class[]{resolver.type}, new Resolver.CallbackHandler(result));
            } else {
                Logger2.root.debug(StringDecoder.decodeString(new byte[]{}, 81), resolver.type.getSimpleName(), result.getClass().getSimpleName());
            }
            // Candidates are sorted by descending priority, so the first usable one wins.
            break;
        }
        if (result == null)
            Logger2.root.warn(StringDecoder.decodeString(new byte[]{}, 160), resolver.type.getSimpleName(), result);
        return result;
    }

    public Finder(Class<T> sClass) {
        this.resolver = new Resolver<>(sClass);
        this.options = resolver;
    }
}
