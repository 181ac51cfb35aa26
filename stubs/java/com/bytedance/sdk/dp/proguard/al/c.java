// Stand-in for the ByteDance DP content SDK (outside SDK, not available here): the parsed remote settings.
package com.bytedance.sdk.dp.proguard.al;

import org.json.JSONObject;

public class c {
    private final JSONObject json;

    public c(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }
}
