// Stand-in for PluginManager (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib;

public class PluginManager {
    public static Object get() { return null; }
    public Object getConfig() { return null; }
    public static com.kwad.library.solder.lib.PluginManager getInstance() { return null; }
}
