/*
 * Converts a StatusInfo.NativeAdRequestInfo to and from a JSONObject through its one nested field,
 * a StatusInfo.NativeAdStyleControl that reads and writes its own sub-object. parseJson and toJson
 * cast the model and call readFields or writeFields; a null source object leaves the model
 * unchanged.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class NativeAdRequestInfoParser implements JsonConverter {
    private static void readFields(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A new style control replaces any earlier one and is given the sub-object, which
        // optJSONObject returns as null when the key is missing or not an object.
        nativeAdRequestInfo.nativeAdStyleControl = new StatusInfo.NativeAdStyleControl();
        nativeAdRequestInfo.nativeAdStyleControl.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{},88)));
    }

    /**
     * Creates the target when none is given and adds the nested model through
     * JsonUtils.putJsonModel, then returns the same object.
     */
    private static JSONObject writeFields(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decodeString(new byte[]{},148), nativeAdRequestInfo.nativeAdStyleControl);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel nativeAdRequestInfo, JSONObject jSONObject) {
        readFields((StatusInfo.NativeAdRequestInfo) nativeAdRequestInfo, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel nativeAdRequestInfo, JSONObject jSONObject) {
        return writeFields((StatusInfo.NativeAdRequestInfo) nativeAdRequestInfo, jSONObject);
    }
}
