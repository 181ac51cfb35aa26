// Stand-in for PluginListeners (outside ad SDK, not available here): the plugin task's progress callbacks, each empty until overridden.
package com.kwad.library.solder.lib.ext;

import com.kwad.library.solder.lib.core.LoadedPlugin;
import com.kwad.library.solder.lib.core.PluginTask;

public class PluginListeners {
    public void onStarted(PluginTask task) {  }
    public void onInstalled(PluginTask task) {  }
    public void onReady(PluginTask task, LoadedPlugin plugin) {  }
    public void onRemoved(PluginTask task) {  }
    public void onFailed(PluginTask task, PluginError error) {  }
    public void onCanceled(PluginTask task) {  }
}
