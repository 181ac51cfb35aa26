// Stand-in for SdkConfigProvider (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.service.api;

public class SdkConfigProvider {
    public Object getApiVersion() { return null; }
    public Object getApiVersionCode() { return null; }
    public Object getAppId() { return null; }
    public Object getAppName() { return null; }
    public android.content.Context getContext() { return null; }
    public Object isAdTrackingEnabled() { return null; }
}
