// Stand-in for CacheEntry (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.webview.cache.model;

public class CacheEntry {
    public Object filePath;
    public Object headerInfo;
    public String host;
    public String mimeType;
    public Object status;
    public void parseJson(org.json.JSONObject a0) {  }
}
