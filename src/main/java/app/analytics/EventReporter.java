package app.analytics;

/** The event SDK's reporter under the name its adapter and cache use: the one {@link AppBootstrap}. */
public final class EventReporter {

    private EventReporter() {
    }

    public static AppBootstrap getInstance() {
        return AppBootstrap.getInstance();
    }
}
