// Stand-in for PluginListenerAdapter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.ext.listener;

public class PluginListenerAdapter {
    public void onPluginCompleted(com.kwad.library.solder.lib.core.PluginRequest a0) {  }
    public void onPluginCompleted(com.kwad.library.solder.lib.request.PluginLoadRequest a0) {  }
    public void onPluginDownloaded(com.kwad.library.solder.lib.core.PluginRequest a0) {  }
    public void onPluginDownloaded(com.kwad.library.solder.lib.request.PluginLoadRequest a0) {  }
    public void onPluginFailed(com.kwad.library.solder.lib.core.PluginRequest a0, com.kwad.library.solder.lib.ext.PluginError a1) {  }
    public void onPluginFailed(com.kwad.library.solder.lib.request.PluginLoadRequest a0, com.kwad.library.solder.lib.ext.PluginError a1) {  }
    public void onPluginLoaded(com.kwad.library.solder.lib.core.PluginRequest a0, com.kwad.library.solder.lib.core.BasePlugin a1) {  }
    public void onPluginLoaded(com.kwad.library.solder.lib.request.PluginLoadRequest a0, Object a1) {  }
    public void onPluginPrepare(com.kwad.library.solder.lib.core.PluginRequest a0) {  }
    public void onPluginPrepare(com.kwad.library.solder.lib.request.PluginLoadRequest a0) {  }
    public void onPluginReady(com.kwad.library.solder.lib.core.PluginRequest a0) {  }
    public void onPluginReady(com.kwad.library.solder.lib.request.PluginLoadRequest a0) {  }
    public void onPluginStart(com.kwad.library.solder.lib.core.PluginRequest a0) {  }
    public void onPluginStart(com.kwad.library.solder.lib.request.PluginLoadRequest a0) {  }
}
