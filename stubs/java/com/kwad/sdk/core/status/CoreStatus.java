// Stand-in for CoreStatus (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.status;

public class CoreStatus {
    public static boolean isReady() { return false; }
}
