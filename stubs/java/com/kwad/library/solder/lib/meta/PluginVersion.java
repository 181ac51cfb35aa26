// Stand-in for PluginVersion (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.meta;

public class PluginVersion {
    public Object name;
    public Object version;
}
