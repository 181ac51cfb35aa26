package app.core.base.init;

/** The start-up module type under the name that the ad and app modules import. */
public interface AppInitializer extends app.plugin.loader.AppInitializer {

    /** Priority of a module that has no place of its own in the start order. */
    static int priority() {
        return 0;
    }
}
