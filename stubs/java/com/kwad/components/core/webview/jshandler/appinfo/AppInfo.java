// Stand-in for AppInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.appinfo;

public class AppInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public String appDesc;
    public String appExtra;
    public String appId;
    public String appName;
    public int appStatus;
    public boolean autoInstall;
    public boolean hasPermission;
    public String icon;
    public String md5;
    public boolean needConfirm;
    public String pkgName;
    public int type;
    public String url;
    public String urlScheme;
    public String version;
    public int versionCode;
}
