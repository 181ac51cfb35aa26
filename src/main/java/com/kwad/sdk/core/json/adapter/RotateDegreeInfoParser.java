/*
 * Maps AdMatrixInfo.RotateDegreeInfo, a rotate degree and a direction, both ints, to and from
 * JSON; a RotateInfo holds three of these, for x, y and z.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class RotateDegreeInfoParser implements JsonConverter {
    private static void parseFields(AdMatrixInfo.RotateDegreeInfo info, JSONObject json) {
        // Null input keeps the current values; a missing key or non-numeric value sets the field
        // to 0.
        if (json == null) return;
        info.rotateDegree = json.optInt(StringDecoder.decodeString(new byte[]{}, 191));
        info.direction = json.optInt(StringDecoder.decodeString(new byte[]{}, 182));
    }

    private static JSONObject toJsonFields(AdMatrixInfo.RotateDegreeInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero values are omitted, so a model with both fields at 0 adds nothing to the JSON.
        if (info.rotateDegree != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 35), info.rotateDegree);
        }
        if (info.direction != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 209), info.direction);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdMatrixInfo.RotateDegreeInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJsonFields((AdMatrixInfo.RotateDegreeInfo) jsonModel, json);
    }
}
