/*
 * Copies a list of integers between an AdMatrixInfo.SlideInfo and a JSON object through the
 * JsonConverter interface. The public overrides cast the JsonModel and pass it to the private
 * static overloads. readFields fills the model from JSON, and writeFields puts the list into a
 * supplied or newly created object.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SlideInfoConverter implements JsonConverter {
    private static void readFields(AdMatrixInfo.SlideInfo slideInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The list is replaced before reading, so a missing or non-array entry leaves angle empty
        // instead of keeping old values. A null source returns earlier and leaves the field
        // unchanged.
        slideInfo.angle = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 160));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Each element is cast to Integer, so an element of another kind, such as a string
                // or a decimal, throws ClassCastException.
                slideInfo.angle.add((Integer) optJSONArray.opt(i));
            }
        }
    }

    private static JSONObject writeFields(AdMatrixInfo.SlideInfo slideInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The list is passed on whether or not it is empty.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 221), slideInfo.angle);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        // Casting to SlideInfo throws ClassCastException if any other JsonModel is passed.
        readFields((AdMatrixInfo.SlideInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo.SlideInfo) jsonModel, jSONObject);
    }
}
