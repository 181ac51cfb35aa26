// Stand-in for PluginConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.ext;

public class PluginConfig {
    public String getDirName() { return "plugins"; }
    public String getOptimizedDirName() { return "odex"; }
    public String getFileName() { return "plugin"; }
    public String getSuffix() { return ".apk"; }
    public boolean isForceInstall() { return false; }
}
