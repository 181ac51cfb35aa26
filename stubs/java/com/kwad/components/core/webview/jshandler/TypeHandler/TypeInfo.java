// Stand-in for TypeInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.TypeHandler;

public class TypeInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public int type;
    public int value;
}
