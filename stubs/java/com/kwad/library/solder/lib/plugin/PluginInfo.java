// Stand-in for PluginInfo (outside ad SDK, not available here): a plugin to install: id, version, checksum and the downloaded file.
package com.kwad.library.solder.lib.plugin;

public class PluginInfo {
    private final String id;
    private final String version;
    private final String md5;
    private final String tempPath;

    public PluginInfo(String id, String version, String md5, String tempPath) {
        this.id = id;
        this.version = version;
        this.md5 = md5;
        this.tempPath = tempPath;
    }

    public String getId() { return id; }
    public String getMd5() { return md5; }
    public String getTempPath() { return tempPath; }
    public String getVersion() { return version; }
}
