// Stand-in for the plugin system's manager type (outside ad SDK, not available here): what a plugin task reaches through its manager.
package com.kwad.library.solder.lib.core;

public interface PluginManager {
    com.kwad.library.solder.lib.core.PluginLoader getConfig();
    com.kwad.library.solder.lib.ext.PluginEnvironment getEnvironment();
    com.kwad.library.solder.lib.ext.PluginListeners getListeners();
    com.kwad.library.solder.lib.core.PluginRepository getRepository();
    com.kwad.library.solder.lib.core.PluginUpdater getUpdater();
}
