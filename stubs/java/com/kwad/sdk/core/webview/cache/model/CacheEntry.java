// Stand-in for CacheEntry (outside ad SDK, not available here): one file of an H5 offline package, read from the package's index JSON.
package com.kwad.sdk.core.webview.cache.model;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public class CacheEntry {
    /** Keys of the index that no file gives (hidden names read as ""); status and header info are read as the SDK's own converter (com/kwad/sdk/core/b/a/go) reads them. */
    static final String UNNAMED_KEY = "";

    public String filePath;
    public HeaderInfo headerInfo = new HeaderInfo();
    public String host;
    public String mimeType;
    public int status = 200;

    public void parseJson(JSONObject json) {
        if (json == null) return;
        mimeType = json.optString(UNNAMED_KEY, mimeType);
        status = json.optInt(StringDecoder.decodeString(new byte[]{}, 172), status);
        headerInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 87)));
    }

    public static class HeaderInfo {
        public String firstHeaderValue = "";
        public String secondHeaderValue = "";
        public String thirdHeaderValue = "";

        void parseJson(JSONObject json) {
            if (json == null) return;
            firstHeaderValue = json.optString(UNNAMED_KEY, firstHeaderValue);
            secondHeaderValue = json.optString(UNNAMED_KEY, secondHeaderValue);
            thirdHeaderValue = json.optString(UNNAMED_KEY, thirdHeaderValue);
        }
    }
}
