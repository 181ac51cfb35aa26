// Stand-in for ConfigHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.config;

public class ConfigHelper {
    public static int getPageDuration() { return 0; }
}
