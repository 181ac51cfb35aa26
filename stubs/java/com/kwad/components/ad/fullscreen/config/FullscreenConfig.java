// Stand-in for FullscreenConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.fullscreen.config;

public class FullscreenConfig {
    public static void init() {  }
}
