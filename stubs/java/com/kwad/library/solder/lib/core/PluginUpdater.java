// Stand-in for the plugin system's updater (outside ad SDK, not available here): fetches a task's plugin; false when the task goes on later.
package com.kwad.library.solder.lib.core;

public interface PluginUpdater {
    boolean update(PluginTask pluginTask);
}
