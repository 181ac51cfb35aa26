// Stand-in for PluginVersion (outside ad SDK, not available here): one installed version of a plugin.
package com.kwad.library.solder.lib.meta;

public class PluginVersion {
    public String name;
    public String version;
}
