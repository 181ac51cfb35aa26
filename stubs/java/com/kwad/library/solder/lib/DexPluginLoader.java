// Stand-in for DexPluginLoader (outside ad SDK, not available here): the base of a plugin loader: the plugin's native library folder, spec and config.
package com.kwad.library.solder.lib;

import android.content.Context;

import com.kwad.library.solder.lib.ext.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class DexPluginLoader extends com.kwad.library.solder.lib.core.BasePlugin {
    protected final String pkgName;
    protected File nativeLibDir;
    protected PluginSpec pluginSpec = new PluginSpec();
    protected PluginConfig pluginConfig = new PluginConfig();

    public DexPluginLoader(String pkgName) { this.pkgName = pkgName; }

    /** Checks the plugin file and sets its native library folder beside it. */
    public void loadPlugin(Context hostContext, String pluginPath) throws PluginError.LoadError {
        File file = new File(pluginPath);
        if (!file.isFile()) {
            throw new PluginError.LoadError("plugin file missing: " + pluginPath, 4001);
        }
        nativeLibDir = new File(file.getParentFile(), "lib");
        nativeLibDir.mkdirs();
    }

    /** The classes (api) and class prefixes (dependencies) that the plugin takes from the host. */
    public static class PluginSpec {
        public List<String> api = new ArrayList<>();
        public List<String> dependencies = new ArrayList<>();
    }
}
