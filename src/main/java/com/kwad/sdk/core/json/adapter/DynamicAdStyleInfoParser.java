/*
 * Converts AdMatrixInfo.DynamicAdStyleInfo to and from a JSONObject by nesting its SlideInfo.
 * Reading hands the nested object to SlideInfo.parseJson, and writing hands the model to
 * JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DynamicAdStyleInfoParser implements JsonConverter {

    private static void readFields(AdMatrixInfo.DynamicAdStyleInfo dynamicAdStyleInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A fresh SlideInfo replaces any existing one on each read with a non-null json. This
        // happens even when the nested key is absent and optJSONObject passes null to parseJson.
        dynamicAdStyleInfo.slideInfo = new AdMatrixInfo.SlideInfo();
        dynamicAdStyleInfo.slideInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 102)));
    }

    private static JSONObject writeFields(AdMatrixInfo.DynamicAdStyleInfo dynamicAdStyleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // No default check is made here; slideInfo goes to putModel whatever its value.
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 141), dynamicAdStyleInfo.slideInfo);
        return json;
    }

    @Override
    public final void parseFrom(JsonModel model, JSONObject json) {
        readFields((AdMatrixInfo.DynamicAdStyleInfo) model, json);
    }

    @Override
    public final JSONObject toJsonObject(JsonModel model, JSONObject json) {
        return writeFields((AdMatrixInfo.DynamicAdStyleInfo) model, json);
    }
}
