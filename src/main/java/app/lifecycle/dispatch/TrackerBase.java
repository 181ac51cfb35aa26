package app.lifecycle.dispatch;

/** Holds the singleton base under the name the intent launcher extends. */
public final class TrackerBase {

    private TrackerBase() {
    }

    /** The app's singleton base: {@link #getInstance(Class)} keeps one instance per class. */
    public static class SingletonBase extends app.sdk.core.base.singleton.SingletonBase {
    }
}
