// Stand-in for SplashscreenConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.splashscreen.config;

public class SplashscreenConfig {
    public static void init() {  }
}
