/*
 * Base configuration for a module. By default it supplies no module factory, and each subclass
 * must name the module classes to exclude.
 */
package app.glide.config2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.glide.config2.manager.ComponentModules;

import java.util.Set;

public abstract class ModuleConfig extends app.glide.config2.module.OpenListener {
    /**
     * Null means no custom factory. Subclasses override this to provide one.
     */
    @Nullable
    public ComponentModules.ModuleFactory getModuleFactory() {
        return null;
    }

    @NonNull
    public abstract Set<Class<?>> getExcludedModuleClasses();
}
