// Stand-in for PluginLoader (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.core;

public interface PluginLoader {
    com.kwad.library.solder.lib.core.LoadedPlugin getLoadedPlugin(String a0);
    void loadPlugin(com.kwad.library.solder.lib.core.PluginTask a0);
}
