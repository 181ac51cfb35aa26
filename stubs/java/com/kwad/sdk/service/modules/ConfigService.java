// Stand-in for ConfigService (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.service.modules;

public class ConfigService {
    public int getNotifyIntervalConfig() { return 0; }
    public boolean showProgressEnabled = true;
    public boolean isShowProgressEnabled() { return showProgressEnabled; }
}
