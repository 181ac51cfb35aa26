// Stand-in for c_2 (outside ad SDK, not available here): a commercial log event (category, sample ratio, business, tag and message).
package com.kwad.sdk.commercial;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    private final JSONObject event = new JSONObject();

    public static c_2 Db() { return new c_2(); }

    private c_2 put(String key, Object value) {
        try {
            event.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public c_2 cA(String category) { return put("category", category); }
    public c_2 i(double ratio) { return put("ratio", ratio); }
    public c_2 a(String businessType) { return put("biz", businessType); }
    public c_2 N(String tagName, String tagValue) { return put("tag", tagName + ":" + tagValue); }
    public c_2 u(com.kwad.sdk.commercial.geo.a_2 message) { return put("msg", message.toJson()); }

    public JSONObject toJson() { return event; }
}
