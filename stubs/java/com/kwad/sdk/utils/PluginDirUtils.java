// Stand-in for PluginDirUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class PluginDirUtils {
    public static Object getDirName(android.content.Context a0) { return null; }
}
