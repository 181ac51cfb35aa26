// Stand-in for AppInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.DownloadStateHandler;

public class AppInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public long apkSize;
    public String appName;
    public String description;
    public String icon;
    public String md5;
    public String pkgName;
    public String url;
    public String version;
    public int versionCode;
}
