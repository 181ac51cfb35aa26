// Stand-in for LoadTypeHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class LoadTypeHandler {
    public static class LoadTypeData extends com.kwad.sdk.core.response.base.BaseModel {
        public int loadType;
    }
}
