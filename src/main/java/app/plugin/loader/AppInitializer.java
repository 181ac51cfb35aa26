package app.plugin.loader;

import android.app.Application;
import android.content.Context;

/**
 * A start-up module that {@link ModuleManager} creates and calls through the app's life,
 * higher {@link #getPriority()} first. The modules name each phase in more than one way, so
 * each phase that ModuleManager calls hands on to all of its names; a module overrides one.
 */
public interface AppInitializer {

    int getPriority();

    /** Attach phase (Application.attachBaseContext): the base context is known. */
    default void initialize(Application application, Context base, boolean isMainProcess) {
        attachBaseContext(application, base, isMainProcess);
        onAttached(application, base, isMainProcess);
        onAttachBaseContext(application, base, isMainProcess);
        onInit(application, base, isMainProcess);
        onProcessAttach(application, isMainProcess ? 1 : 0);
    }

    /** Application.onCreate, before the main-process phase. */
    default void onApplicationAttach(Application application) {
        onPreCreate(application);
        onPreInit(application);
        onAppAttach(application);
        onCreate(application);
        onAppStart(application);
        onPostCreate(application);
    }

    /** Main-process phase, after {@link #onApplicationAttach}. */
    default void postInit(Application application, boolean isMainProcess) {
        onInit(application, isMainProcess);
        onMainProcess(application, isMainProcess);
        initialize(application, isMainProcess);
    }

    /** Called when the system runs low on memory. */
    default void onApplicationCreate(Application application) {
    }

    default void onTrimMemory(Application application, int level) {
    }

    default void onTerminate(Application application) {
    }

    default void attachBaseContext(Application application, Context base, boolean isMainProcess) {
    }

    default void onAttached(Application application, Context base, boolean isMainProcess) {
    }

    default void onAttachBaseContext(Application application, Context base, boolean isMainProcess) {
    }

    default void onInit(Application application, Context base, boolean isMainProcess) {
    }

    default void onProcessAttach(Application application, int processType) {
    }

    default void onPreCreate(Application application) {
    }

    default void onPreInit(Application application) {
    }

    default void onAppAttach(Application application) {
    }

    default void onCreate(Application application) {
    }

    default void onAppStart(Application application) {
    }

    default void onPostCreate(Application application) {
    }

    default void onInit(Application application, boolean isMainProcess) {
    }

    default void onMainProcess(Application application, boolean isMainProcess) {
    }

    default void initialize(Application application, boolean isMainProcess) {
    }
}
