// Stand-in for PluginLoadRequest (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.request;

public class PluginLoadRequest {
    public Object getManager() { return null; }
    public int getState() { return 0; }
    public boolean isUpgrade() { return false; }
}
