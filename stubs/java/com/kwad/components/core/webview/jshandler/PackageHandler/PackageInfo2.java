// Stand-in for PackageInfo2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.PackageHandler;

public class PackageInfo2 extends com.kwad.sdk.core.response.base.BaseModel {
    public String packageName;
}
