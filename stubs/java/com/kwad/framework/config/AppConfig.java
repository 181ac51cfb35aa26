// Stand-in for AppConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.framework.config;

public class AppConfig {
    public static boolean debug;
    public static boolean isDebug;
}
