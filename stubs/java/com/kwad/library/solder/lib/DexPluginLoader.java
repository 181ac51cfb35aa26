// Stand-in for DexPluginLoader (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib;

public class DexPluginLoader {
    public Object api;
    public Object dependencies;
    public Object nativeLibDir;
    public Object pluginConfig;
    public Object pluginSpec;
    public DexPluginLoader(String a0) {}
    public DexPluginLoader() {}
    public Object getAbsolutePath() { return null; }
    public Object getOptimizedDirName() { return null; }
    public void loadPlugin(android.content.Context a0, String a1) {  }
}
