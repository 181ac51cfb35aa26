// Stand-in for PluginContextDelegate (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.plugincontext;

public interface PluginContextDelegate {
    android.content.Context getDelegatedContext();
}
