// Stand-in for AppPackageConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.service.api;

public class AppPackageConfig extends com.kwad.sdk.service.api.ConfigService {
    public void download(boolean a0, String a1, String a2, String a3) {  }
    public void gatherException(java.lang.IllegalArgumentException a0) {  }
    public void gatherException(java.lang.Throwable a0) {  }
    public Object getApiVersion() { return null; }
    public Object getApiVersionCode() { return null; }
    public Object getAppId() { return null; }
    public Object getAppName() { return null; }
    public java.io.File getCachedFile(String a0) { return null; }
    public String getConfigJson() { return null; }
    public android.content.Context getContext() { return null; }
    public String getFilterConfigJson() { return null; }
    public int getNotifyIntervalConfig() { return 0; }
    public java.util.List<String> getPackageNameList() { return null; }
    public Object isAdTrackingEnabled() { return null; }
    public boolean isCompatEnabled() { return false; }
    public boolean isEnabled() { return false; }
    public boolean isLoadEnabled() { return false; }
    public Object isShowProgressEnabled() { return null; }
}
