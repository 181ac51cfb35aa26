// Stand-in for c (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.webview.d.b;

public class c {
    public void parseJson(org.json.JSONObject a0) {  }
}
