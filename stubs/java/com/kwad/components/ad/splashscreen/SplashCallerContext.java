// Stand-in for SplashCallerContext (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.splashscreen;

public class SplashCallerContext {
    public static boolean isClickable(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
    public static class LogParamsAppender {
        public void appendParams(Object a0) {  }
    }
}
