// Stand-in for AppPackageInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.app;

public class AppPackageInfo {
    public Object appName;
    public Object firstInstallTime;
    public boolean isSystemApp;
    public Object lastUpdateTime;
    public String packageName;
    public int reportMethod;
    public Object versionName;
}
