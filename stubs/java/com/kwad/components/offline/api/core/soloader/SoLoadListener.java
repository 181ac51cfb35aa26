// Stand-in for SoLoadListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.offline.api.core.soloader;

public class SoLoadListener {
    public void onFailed(Object a0, com.kwad.library.solder.lib.ext.PluginError a1) {  }
    public void onLoaded() {  }
    public void onPreUpdate() {  }
}
