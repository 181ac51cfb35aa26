// Stand-in for SdkConfigProvider (outside ad SDK, not available here): the host's SDK settings, as the host registers them in ServiceProvider.
package com.kwad.sdk.service.api;

public class SdkConfigProvider {
    public String apiVersion = "";
    public int apiVersionCode;
    public String appId = "";
    public String appName = "";
    public android.content.Context context;
    public boolean adTrackingEnabled;

    public String getApiVersion() { return apiVersion; }
    public int getApiVersionCode() { return apiVersionCode; }
    public String getAppId() { return appId; }
    public String getAppName() { return appName; }
    public android.content.Context getContext() { return context != null ? context : com.kwad.sdk.service.ServiceProvider.getContext(); }
    public boolean isAdTrackingEnabled() { return adTrackingEnabled; }
}
