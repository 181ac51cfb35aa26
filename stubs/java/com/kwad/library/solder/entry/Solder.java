// Stand-in for Solder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.entry;

public class Solder {
    public static void clearPlugin(android.content.Context a0, String a1) {  }
    public static Object loadPlugin(android.content.Context a0, com.kwad.library.solder.lib.meta.PluginInfo a1, com.kwad.library.solder.lib.ext.listener.PluginListenerAdapter a2) { return null; }
}
