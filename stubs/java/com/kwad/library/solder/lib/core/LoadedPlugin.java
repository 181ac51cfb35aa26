// Stand-in for LoadedPlugin (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.core;

public class LoadedPlugin {
    public String getPath() { return null; }
    public void init(android.content.Context a0, String a1) {  }
    public boolean isLoaded() { return false; }
    public void setPath(String a0) {  }
    public void setPluginName(String a0) {  }
    public void setVersion(String a0) {  }
}
