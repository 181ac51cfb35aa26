// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.webview.b.a;

public class a_2 {
    public void parseJson(org.json.JSONObject a0) {  }
}
