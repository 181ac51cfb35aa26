// Stand-in for PluginInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.plugin;

public class PluginInfo {
    public Object getId() { return null; }
    public Object getMd5() { return null; }
    public String getTempPath() { return null; }
    public Object getVersion() { return null; }
}
