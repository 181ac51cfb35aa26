// Stand-in for CommercialEventBuilder (outside ad SDK, not available here): a commercial log event, kept as JSON.
package com.kwad.sdk.commercial;

import org.json.JSONException;
import org.json.JSONObject;

public class CommercialEventBuilder {
    private final JSONObject event = new JSONObject();

    public static CommercialEventBuilder builder() { return new CommercialEventBuilder(); }
    public static CommercialEventBuilder create() { return new CommercialEventBuilder(); }

    private CommercialEventBuilder put(String key, Object value) {
        try {
            event.put(key, value instanceof com.kwad.sdk.core.JsonModel ? ((com.kwad.sdk.core.JsonModel) value).toJson()
                    : value instanceof Number || value instanceof Boolean || value instanceof JSONObject ? value : String.valueOf(value));
        } catch (JSONException ignored) {
        }
        return this;
    }

    public CommercialEventBuilder setEventName(Object value) { return put("eventName", value); }
    public CommercialEventBuilder setEventType(Object value) { return put("eventType", value); }
    public CommercialEventBuilder setName(Object value) { return put("name", value); }
    public CommercialEventBuilder setMessage(Object value) { return put("message", value); }
    public CommercialEventBuilder setDetail(Object value) { return put("detail", value); }
    public CommercialEventBuilder setExtra(Object value) { return put("extra", value); }
    public CommercialEventBuilder setValue(Object value) { return put("value", value); }
    public CommercialEventBuilder setCategory(Object value) { return put("category", value); }
    public CommercialEventBuilder setLogCategory(Object value) { return put("logCategory", value); }
    public CommercialEventBuilder setSampleRate(Object value) { return put("sampleRate", value); }
    public CommercialEventBuilder setSamplingRate(Object value) { return put("samplingRate", value); }
    public CommercialEventBuilder setMaxSampleRate(Object value) { return put("maxSampleRate", value); }
    public CommercialEventBuilder setBusinessType(Object value) { return put("businessType", value); }
    public CommercialEventBuilder setInfo(Object value) { return put("info", value); }
    public CommercialEventBuilder withInfo(Object value) { return put("info", value); }
    public CommercialEventBuilder setData(Object value) { return put("data", value); }
    public CommercialEventBuilder setContent(Object value) { return put("content", value); }
    public CommercialEventBuilder setParams(Object value) { return put("params", value); }
    public CommercialEventBuilder setCommonParams(Object value) { return put("commonParams", value); }
    public CommercialEventBuilder setAction(Object value) { return put("action", value); }
    public CommercialEventBuilder setType(Object value) { return put("type", value); }
    public CommercialEventBuilder setStatus(Object value) { return put("status", value); }
    public CommercialEventBuilder addParam(String key, Object value) { return put(key, value); }
    public CommercialEventBuilder putParam(String key, Object value) { return put(key, value); }
    public CommercialEventBuilder setTags(String key, Object value) { return put(key, value); }
    public CommercialEventBuilder setEventKeys(String key, Object value) { return put(key, value); }

    public JSONObject toJson() { return event; }
}
