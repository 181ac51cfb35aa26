package app.core.ads.common.assetconfig;

/** The ad logger under the name the module loader imports; all its work is in {@link app.assetconfig.AdLogger}. */
public final class AdLogger extends app.assetconfig.AdLogger {
    private AdLogger() {
    }
}
