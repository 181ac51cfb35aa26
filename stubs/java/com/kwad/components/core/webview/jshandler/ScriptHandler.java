// Stand-in for ScriptHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class ScriptHandler {
    public static class ScriptData extends com.kwad.sdk.core.response.base.BaseModel {
        public String data;
    }
}
