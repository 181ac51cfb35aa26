// Stand-in for the ByteDance DP content SDK (outside SDK, not available here): settings from their JSON object.
package com.bytedance.sdk.dp.proguard.r;

import com.bytedance.sdk.dp.proguard.al.c;

import org.json.JSONObject;

public final class b {
    private b() {
    }

    /** The settings held by the object, or null when there is none. */
    public static c a(JSONObject json) {
        return json == null ? null : new c(json);
    }
}
