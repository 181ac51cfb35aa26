/*
 * Converts StreamInfo's four int fields to and from JSON for the JsonConverter contract. parseJson
 * casts the model and copies each value with optInt, so missing or non-numeric keys give 0. toJson
 * writes each field only when it is nonzero. The four fields are handled separately, and no
 * field's value changes how another is read or written.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.request.model.stream.StreamInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class StreamInfoJsonParser implements JsonConverter {

    /**
     * Null input returns early and keeps all four fields as they were.
     */
    private static void readStreamInfo(StreamInfo streamInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt also converts numeric strings and truncates fractional numbers, so 2.9 reads as
        // 2.
        streamInfo.streamType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 125));
        streamInfo.streamState = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 128));
        streamInfo.streamFlags = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 58));
        streamInfo.streamTag = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 51));
    }

    /**
     * Fills and returns the given object, or a new one when null is passed.
     */
    private static JSONObject writeStreamInfo(StreamInfo streamInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each check treats 0 as unset. With a type of 1, state 0, flags 4 and tag 0, two keys are
        // written.
        if (streamInfo.streamType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 44), streamInfo.streamType);
        }
        if (streamInfo.streamState != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 112), streamInfo.streamState);
        }
        if (streamInfo.streamFlags != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 76), streamInfo.streamFlags);
        }
        if (streamInfo.streamTag != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 212), streamInfo.streamTag);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readStreamInfo((StreamInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeStreamInfo((StreamInfo) jsonModel, jSONObject);
    }
}
