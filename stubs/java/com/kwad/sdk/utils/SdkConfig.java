// Stand-in for SdkConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class SdkConfig {
    public static boolean isAsyncOaidEnabled() { return false; }
}
