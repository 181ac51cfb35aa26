// Stand-in for PageInfo2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.webview.handler.template;

public class PageInfo2 {
    public void parseJson(org.json.JSONObject a0) {  }
}
