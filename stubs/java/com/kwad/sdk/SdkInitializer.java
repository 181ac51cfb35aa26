// Stand-in for SdkInitializer (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk;

public class SdkInitializer {
    public Object getInitStartTime() { return null; }
    public static com.kwad.sdk.SdkInitializer getInstance() { return null; }
}
