package app.sdk.core.base.dispatch;

import app.core.common.base.service.lifecycle.OpenListener;
import app.sdk.core.base.dispatch.callback.InitFinishListener;

/**
 * The platform core's module slots (lifecycle module services), which app.sdk.core.init.lifecycle.ListItem hands
 * the app's and the activities' life to; an empty slot is skipped.
 */
public final class ModuleRegistry {

    /** A module whose init finishes later and tells the listener. */
    public interface AsyncModule extends OpenListener {
        void setFinishListener(InitFinishListener listener);
    }

    public static OpenListener coreModule;
    public static OpenListener lifecycleModule;
    public static OpenListener extraModule;
    public static OpenListener activityResultModule;
    public static OpenListener activityTracker;
    public static OpenListener lifecycleCallbacks;
    public static OpenListener secondaryModule;
    public static AsyncModule asyncInitModule;

    private ModuleRegistry() {
    }
}
