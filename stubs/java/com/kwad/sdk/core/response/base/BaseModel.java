// Stand-in for the ad SDK's JSON model base (outside ad SDK, not available here): parses and serialises through the converter registered for the model's class.
package com.kwad.sdk.core.response.base;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.json.KsJsonRegistry;

import org.json.JSONObject;

public abstract class BaseModel implements b_2 {
    public void afterParseJson(JSONObject json) {
    }

    public void afterToJson(JSONObject json) {
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) return;
        Object converter = KsJsonRegistry.converterFor(getClass());
        if (converter instanceof JsonConverter) ((JsonConverter) converter).parse(this, json);
        else if (converter instanceof d_2) ((d_2) converter).a(this, json);
        afterParseJson(json);
    }

    @Override
    public JSONObject toJson() {
        Object converter = KsJsonRegistry.converterFor(getClass());
        JSONObject json = new JSONObject();
        if (converter instanceof JsonConverter) json = ((JsonConverter) converter).toJson(this, json);
        else if (converter instanceof d_2) json = ((d_2) converter).b(this, json);
        afterToJson(json);
        return json;
    }
}
