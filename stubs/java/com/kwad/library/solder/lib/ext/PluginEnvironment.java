// Stand-in for PluginEnvironment (outside ad SDK, not available here): the plugin system's worker thread and plugin file suffix.
package com.kwad.library.solder.lib.ext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PluginEnvironment {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ExecutorService getExecutor() { return executor; }
    public String getPluginSuffix() { return ".apk"; }
}
