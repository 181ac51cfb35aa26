// Stand-in for ConfigFileUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class ConfigFileUtils {
    public static String readConfig(android.content.Context a0) { return null; }
}
