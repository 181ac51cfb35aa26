package app.sdk.core.init.lifecycle;

/** The platform core's init settings that {@link ListItem#initSdk} takes. */
public class AppBootstrap {

    private final boolean debug;
    private final boolean initLifecycleModule;

    public AppBootstrap(boolean debug, boolean initLifecycleModule) {
        this.debug = debug;
        this.initLifecycleModule = initLifecycleModule;
    }

    public boolean isDebug() {
        return debug;
    }

    /** Whether the lifecycle module is started with the core. */
    public boolean shouldInitLifecycleModule() {
        return initLifecycleModule;
    }
}
