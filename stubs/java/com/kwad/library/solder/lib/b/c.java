// Stand-in for c (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.b;

public class c {
    public int getState() { return 0; }
    public com.kwad.library.solder.lib.PluginManager zm() { return com.kwad.library.solder.lib.PluginManager.getInstance(); }
    public Object zs() { return null; }
}
