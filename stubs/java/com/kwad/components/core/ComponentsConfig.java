// Stand-in for ComponentsConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core;

public class ComponentsConfig {
    public static boolean pluginDebugEnabled;
    public static boolean useLocalPlugin;
}
