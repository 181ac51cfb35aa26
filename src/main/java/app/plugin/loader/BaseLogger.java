/*
 * Adds a second set of phase names on top of AppInitializer. initialize, onApplicationAttach and
 * postInit each run AppInitializer's default chain first and then the matching extra name, so
 * onCreate, onInit or onForeground run after every AppInitializer name of that phase. onTrimMemory
 * hands its level to onLowMemory.
 */
package app.plugin.loader;

import android.app.Application;
import android.content.Context;

/** A start-up module that names its phases onCreate / onInit / onForeground / onLowMemory. */
public interface BaseLogger extends AppInitializer {

    default void onCreate(Application application, Context base, boolean isMainProcess) {
    }

    /**
     * A one-argument overload, separate from AppInitializer's two- and three-argument onInit;
     * onApplicationAttach calls it last.
     */
    default void onInit(Application application) {
    }

    default void onForeground(Application application, boolean isMainProcess) {
    }

    default void onLowMemory(Application application, int level) {
    }

    @Override
    default void initialize(Application application, Context base, boolean isMainProcess) {
        AppInitializer.super.initialize(application, base, isMainProcess);
        onCreate(application, base, isMainProcess);
    }

    @Override
    default void onApplicationAttach(Application application) {
        AppInitializer.super.onApplicationAttach(application);
        onInit(application);
    }

    @Override
    default void postInit(Application application, boolean isMainProcess) {
        AppInitializer.super.postInit(application, isMainProcess);
        onForeground(application, isMainProcess);
    }

    @Override
    default void onTrimMemory(Application application, int level) {
        onLowMemory(application, level);
    }
}
