// Stand-in for JsValueHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class JsValueHandler {
    public String getKey() { return null; }
    public String handle(String a0) { return null; }
    public void parseJson(org.json.JSONObject a0) {  }
}
