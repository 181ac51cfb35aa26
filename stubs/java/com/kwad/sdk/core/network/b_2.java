// Stand-in for b_2 (outside ad SDK, not available here): a request to the ad service, its JSON body and headers.
package com.kwad.sdk.core.network;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public abstract class b_2 {
    private final JSONObject body = new JSONObject();
    private final Map<String, String> headers = new HashMap<>();

    public void buildBaseBody() {  }
    public void buildBaseHeader() {  }
    public abstract String getUrl();

    public JSONObject getBody() { return body; }
    public Map<String, String> getHeader() { return headers; }
    public void addHeader(String name, String value) { headers.put(name, value); }

    public void putBody(String key, Object value) {
        try {
            body.put(key, value);
        } catch (JSONException ignored) {
        }
    }
    public void putBody(String key, String value) { putBody(key, (Object) value); }
    public void putBody(String key, int value) { putBody(key, (Object) value); }
    public void putBody(String key, JSONArray value) { putBody(key, (Object) value); }
}
