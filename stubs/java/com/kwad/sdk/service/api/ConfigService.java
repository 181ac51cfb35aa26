// Stand-in for ConfigService (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.service.api;

public class ConfigService {
    /** Hands the app config JSON to the mapper; the default when there is none or the mapper finds nothing. */
    public org.json.JSONObject getAppConfigData(org.json.JSONObject defaultValue, com.kwad.sdk.function.ResultMapper mapper) {
        String json = getConfigJson();
        if (json == null) {
            return defaultValue;
        }
        try {
            Object value = mapper.apply(new org.json.JSONObject(json));
            return value instanceof org.json.JSONObject ? (org.json.JSONObject) value : defaultValue;
        } catch (org.json.JSONException e) {
            return defaultValue;
        }
    }
    public String getConfigJson() { return null; }
    public String getFilterConfigJson() { return null; }
    public int getIntentFlags(String a0) { return 0; }
    public int getTimeoutMs() { return 0; }
    public boolean isAdBrowseDisabled() { return false; }
    public boolean isCompatEnabled() { return false; }
    public boolean isConfigInfoEnabled() { return false; }
    public boolean isHttpDnsEnabled() { return false; }
    public boolean isLoadEnabled() { return false; }
    public boolean isNetworkInfoEnabled() { return false; }
    public boolean isNetworkReady() { return false; }
}
