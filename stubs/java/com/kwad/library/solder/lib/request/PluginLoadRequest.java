// Stand-in for PluginLoadRequest (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.request;

public class PluginLoadRequest {
    public com.kwad.library.solder.lib.PluginManager getManager() { return com.kwad.library.solder.lib.PluginManager.get(); }
    public int getState() { return 0; }
    public boolean isUpgrade() { return false; }
}
