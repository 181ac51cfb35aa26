/*
 * An immutable lookup of modules keyed by their runtime class, assembled through Builder. build
 * copies the builder's map, so later changes to the builder do not alter registries already built.
 */
package app.glide.config2;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ModuleRegistry {
    private final Map<Class<?>, Module> modules;

    public interface Module {
        // Marker interface
    }

    public ModuleRegistry(Builder builder) {
        // A HashMap copy wrapped as unmodifiable keeps this registry fixed after construction.
        this.modules = Collections.unmodifiableMap(new HashMap<>(builder.modules));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends Module> T get(Class<T> moduleClass) {
        // Lookup uses the exact runtime class. If a FooModule was added, get(FooModule.class)
        // returns it, while get(Module.class) returns null.
        return (T) modules.get(moduleClass);
    }

    public boolean contains(Class<? extends Module> moduleClass) {
        return modules.containsKey(moduleClass);
    }

    public static final class Builder {
        private final Map<Class<?>, Module> modules = new HashMap<>();

        public Builder() {
        }

        public Builder addModule(Module module) {
            // A second module of the same class replaces the first.
            modules.put(module.getClass(), module);
            return this;
        }

        public ModuleRegistry build() {
            return new ModuleRegistry(this);
        }

        public Builder update(Module module, boolean debug) {
            // When debug is false, any module of that class is removed, even if it is a different
            // instance from the one passed in.
            if (debug) {
                addModule(module);
            } else {
                this.modules.remove(module.getClass());
            }
            return this;
        }
    }
}
