package app.assetconfig.sdk.support.util;

/** The ad logger under the name the widget code imports; all its work is in {@link app.assetconfig.AdLogger}. */
public final class AdLogger extends app.assetconfig.AdLogger {
    private AdLogger() {
    }
}
