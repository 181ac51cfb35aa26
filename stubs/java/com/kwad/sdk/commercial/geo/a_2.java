// Stand-in for a_2 (outside ad SDK, not available here): the message part of a commercial log event, kept as JSON.
package com.kwad.sdk.commercial.geo;

import com.app.util.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
    // the keys are those the SDK's own converter writes for these fields (com/kwad/sdk/core/json/adapter/CommercialInfoConverter2)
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
            setLlsid(adTemplate.llsid);
            setPosId(adTemplate.posId);
        }
    }
    public a_2 setErrorCode(int code) { put(StringDecoder.decodeString(new byte[]{}, 193), code); return this; }
    public a_2 setErrorMsg(String msg) { put(StringDecoder.decodeString(new byte[]{}, 242), msg); return this; }
    public a_2 setPosId(long posId) { put(StringDecoder.decodeString(new byte[]{}, 45), posId); return this; }
    public a_2 setLlsid(long llsid) { put(StringDecoder.decodeString(new byte[]{}, 35), llsid); return this; }

    @Override
    public String toString() { return data.toString(); }
}
