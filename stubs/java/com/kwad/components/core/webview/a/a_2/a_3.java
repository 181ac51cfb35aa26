// Stand-in for a_3 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.a.a_2;

public class a_3 extends com.kwad.sdk.core.response.base.BaseModel {
    public String packageName;
    public String url;
}
