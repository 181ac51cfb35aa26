// Stand-in for PluginConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.ext;

public class PluginConfig {
    public Object getDirName() { return null; }
    public Object getFileName() { return null; }
    public Object getSuffix() { return null; }
    public boolean isForceInstall() { return false; }
}
