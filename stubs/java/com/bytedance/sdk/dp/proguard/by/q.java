// Stand-in for the ByteDance DP content SDK (outside SDK, not available here): JSON text to object.
package com.bytedance.sdk.dp.proguard.by;

import org.json.JSONException;
import org.json.JSONObject;

public final class q {
    private q() {
    }

    /** The parsed object, or null when the text is not a JSON object. */
    public static JSONObject a(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }
}
