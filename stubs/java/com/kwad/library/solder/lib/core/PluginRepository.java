// Stand-in for the plugin system's store of installed plugin versions (outside ad SDK, not available here).
package com.kwad.library.solder.lib.core;

public interface PluginRepository {
    boolean hasVersion(String pluginName, String version, Object downloadMode);
    String getPluginPath(String pluginName, String version);
    String downloadPlugin(LoadedPlugin plugin);
    void removeVersion(String pluginName, String version);
}
