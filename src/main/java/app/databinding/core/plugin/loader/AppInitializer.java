/*
 * Lets a start-up module hook into three phases through empty defaults, each run after the
 * matching parent phase. initialize runs the parent's initialize, then onPostInit.
 * onApplicationAttach runs the parent's version, then onAttach. postInit runs the parent's
 * postInit, then onInitialize. Implementers override only the hooks they need: overriding the
 * three parent methods themselves skips these hooks unless they call super.
 */
package app.databinding.core.plugin.loader;

import android.app.Application;
import android.content.Context;

/** A start-up module that names its phases onPostInit / onAttach / onInitialize. */
public interface AppInitializer extends app.plugin.loader.AppInitializer {

    default void onPostInit(Application application, Context base, boolean isMainProcess) {
    }

    default void onAttach(Application application) {
    }

    default void onInitialize(Application application, boolean isMainProcess) {
    }

    @Override
    default void initialize(Application application, Context base, boolean isMainProcess) {
        app.plugin.loader.AppInitializer.super.initialize(application, base, isMainProcess);
        onPostInit(application, base, isMainProcess);
    }

    @Override
    default void onApplicationAttach(Application application) {
        app.plugin.loader.AppInitializer.super.onApplicationAttach(application);
        onAttach(application);
    }

    @Override
    default void postInit(Application application, boolean isMainProcess) {
        app.plugin.loader.AppInitializer.super.postInit(application, isMainProcess);
        onInitialize(application, isMainProcess);
    }
}
