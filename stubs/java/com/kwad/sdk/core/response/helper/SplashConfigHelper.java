// Stand-in for SplashConfigHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.helper;

public class SplashConfigHelper {
    public static boolean isShakeAreaClickEnabled(com.kwad.sdk.core.response.model.AdTemplate a0) { return a0 != null; }
}
