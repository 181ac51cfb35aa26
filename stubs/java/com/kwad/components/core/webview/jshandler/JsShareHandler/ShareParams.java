// Stand-in for ShareParams (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.JsShareHandler;

public class ShareParams {
    public void parseJson(org.json.JSONObject a0) {  }
}
