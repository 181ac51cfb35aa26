// Stand-in for SdkConfigs (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk;

public class SdkConfigs {
    public static com.kwad.sdk.SdkConfigs getInstance() { return null; }
    public boolean isOpen() { return false; }
}
