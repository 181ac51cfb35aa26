// Stand-in for PluginManager (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib;

public class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();
    public static PluginManager get() { return INSTANCE; }
    public Object getConfig() { return null; }
    public static PluginManager getInstance() { return INSTANCE; }
}
