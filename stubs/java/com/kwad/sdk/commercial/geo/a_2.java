// Stand-in for a_2 (outside ad SDK, not available here): the message part of a commercial log event, kept as JSON.
package com.kwad.sdk.commercial.geo;

import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
    private final JSONObject data = new JSONObject();

    protected final void put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public JSONObject toJson() { return data; }

    public void setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate adTemplate) {
        if (adTemplate != null) {
            put("llsid", adTemplate.llsid);
            put("posId", adTemplate.posId);
        }
    }
    public a_2 setErrorCode(int code) { put("errorCode", code); return this; }
    public a_2 setErrorMsg(String msg) { put("errorMsg", msg); return this; }
    public a_2 setPosId(long posId) { put("posId", posId); return this; }
    public a_2 setLlsid(long llsid) { put("llsid", llsid); return this; }

    @Override
    public String toString() { return data.toString(); }
}
