// Stand-in for ConfigService (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.service.api;

public class ConfigService {
    public org.json.JSONObject getAppConfigData(Object a0, Object a1) { return null; }
    public String getConfigJson() { return null; }
    public String getFilterConfigJson() { return null; }
    public int getIntentFlags(String a0) { return 0; }
    public Object getTimeoutMs() { return null; }
    public boolean isAdBrowseDisabled() { return false; }
    public boolean isCompatEnabled() { return false; }
    public boolean isConfigInfoEnabled() { return false; }
    public boolean isHttpDnsEnabled() { return false; }
    public boolean isLoadEnabled() { return false; }
    public boolean isNetworkInfoEnabled() { return false; }
    public boolean isNetworkReady() { return false; }
}
