// Stand-in for PluginInstallable (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.plugin;

public interface PluginInstallable {
    void checkFreeSpace() throws java.io.IOException;
    boolean checkPlugin(String a0, String a1, String a2);
    java.io.File createCacheFile(String a0, boolean a1) throws java.io.IOException;
    String getPathByName(String a0);
    String getPluginFilePath(String a0, String a1);
    String installPlugin(com.kwad.library.solder.lib.plugin.PluginInfo a0) throws com.kwad.library.solder.lib.ext.PluginError.InstallError;
    void removeByName(String a0);
    void removeVersion(String a0, String a1);
}
