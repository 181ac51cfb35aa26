// Stand-in for PluginManager (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.core;

public interface PluginManager {
    default Object getConfig() { return null; }
    default Object getEnvironment() { return null; }
    default Object getListeners() { return null; }
    default boolean getRepository() { return false; }
    default Object getUpdater() { return null; }
}
