// Stand-in for PackageInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.AppPackageHandler;

public class PackageInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public String packageName;
}
