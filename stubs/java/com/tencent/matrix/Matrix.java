// Stand-in for Tencent Matrix (outside the monitoring library, not loaded here): the registry of installed plugins, none by default.
package com.tencent.matrix;

import com.tencent.matrix.plugin.Plugin;

import java.util.ArrayList;
import java.util.List;

public class Matrix {
    private static final Matrix INSTANCE = new Matrix();
    private final List<Plugin> plugins = new ArrayList<>();

    public static Matrix with() { return INSTANCE; }

    public void addPlugin(Plugin plugin) { plugins.add(plugin); }

    public Plugin getPluginByClass(Class<?> type) {
        for (Plugin plugin : plugins) {
            if (type.isInstance(plugin)) {
                return plugin;
            }
        }
        return null;
    }
}
