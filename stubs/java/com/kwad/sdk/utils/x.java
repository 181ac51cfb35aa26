// Stand-in for the ad SDK's JSON helpers in their short-named form (outside ad SDK, not available here).
package com.kwad.sdk.utils;

public class x extends JsonUtils {
    public static void a(org.json.JSONObject json, String key, Object model) { putValue(json, key, model); }
}
