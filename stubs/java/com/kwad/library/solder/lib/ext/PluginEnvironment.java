// Stand-in for PluginEnvironment (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.ext;

public class PluginEnvironment {
    public Object getExecutor() { return null; }
}
