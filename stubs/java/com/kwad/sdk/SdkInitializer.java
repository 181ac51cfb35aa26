// Stand-in for SdkInitializer (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk;

public class SdkInitializer {
    public long getInitStartTime() { return 0; }
    public static com.kwad.sdk.SdkInitializer getInstance() { return null; }
}
