// Stand-in for TkConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.tk;

public class TkConfig {
    public static boolean isTkEnabled() { return false; }
}
