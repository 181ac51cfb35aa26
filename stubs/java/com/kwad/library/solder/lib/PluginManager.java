// Stand-in for PluginManager (outside ad SDK, not available here): the plugin system's entry and its settings.
package com.kwad.library.solder.lib;

public class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();
    private final Config config = new Config();

    public static PluginManager get() { return INSTANCE; }
    public static PluginManager getInstance() { return INSTANCE; }
    public Config getConfig() { return config; }
    public Config yZ() { return config; }

    /** The plugin system's settings: the version of its plugin API and the plugins' thread pool size. */
    public static class Config {
        public int versionCode = 1;
        public int threadPoolCoreSize = 2;

        public int getVersionCode() { return versionCode; }
        public int getThreadPoolCoreSize() { return threadPoolCoreSize; }
        public int zA() { return threadPoolCoreSize; }
    }
}
