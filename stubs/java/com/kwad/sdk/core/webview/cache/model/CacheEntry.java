// Stand-in for CacheEntry (outside ad SDK, not available here): one file of an H5 offline package, read from the package's index JSON under its field names.
package com.kwad.sdk.core.webview.cache.model;

import org.json.JSONObject;

public class CacheEntry {
    public String filePath;
    public HeaderInfo headerInfo = new HeaderInfo();
    public String host;
    public String mimeType;
    public int status = 200;

    public void parseJson(JSONObject json) {
        if (json == null) return;
        mimeType = json.optString("mimeType", mimeType);
        status = json.optInt("status", status);
        headerInfo.parseJson(json.optJSONObject("headerInfo"));
    }

    public static class HeaderInfo {
        public String firstHeaderValue = "";
        public String secondHeaderValue = "";
        public String thirdHeaderValue = "";

        void parseJson(JSONObject json) {
            if (json == null) return;
            firstHeaderValue = json.optString("firstHeaderValue", firstHeaderValue);
            secondHeaderValue = json.optString("secondHeaderValue", secondHeaderValue);
            thirdHeaderValue = json.optString("thirdHeaderValue", thirdHeaderValue);
        }
    }
}
