/*
 * Converts an AdMatrixInfo to and from JSON: two nested objects, each read by its own parseJson,
 * and a list of tag objects. The JsonConverter overrides cast the model and delegate to private
 * typed helpers. Parsing replaces styles, adDataV2 and tag with new instances before reading into
 * them. Writing passes all three to JsonUtils, adding to a given JSONObject or a new one.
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

public final class MatrixInfoJsonParser implements JsonConverter {
    private static void parseFromJson(AdMatrixInfo adMatrixInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Fresh instances are created whether or not the key is present, so both nested objects
        // are non-null after a parse. When a key is missing, parseJson receives null from
        // optJSONObject.
        adMatrixInfo.styles = new AdMatrixInfo.Styles();
        adMatrixInfo.styles.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 113)));
        adMatrixInfo.adDataV2 = new AdMatrixInfo.AdDataV2();
        adMatrixInfo.adDataV2.parseJson(jSONObject.optJSONObject(com.app.util.StringDecoder.decodeString(new byte[]{}, 179)));
        // The tag list is rebuilt from scratch. A missing or non-array value leaves it empty
        // rather than null.
        adMatrixInfo.tag = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(com.app.util.StringDecoder.decodeString(new byte[]{}, 160));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdMatrixInfo.MatrixTag matrixTag = new AdMatrixInfo.MatrixTag();
                // A non-object entry reaches parseJson as null but still adds a tag, so three
                // array entries always give three tags.
                matrixTag.parseJson(optJSONArray.optJSONObject(i));
                adMatrixInfo.tag.add(matrixTag);
            }
        }
    }

    private static JSONObject toJson(AdMatrixInfo adMatrixInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Nested models go through putObject and the list through putValue, with no emptiness
        // check on any of them.
        JsonUtils.putObject(jSONObject, StringDecoder.decodeString(new byte[]{}, 116), adMatrixInfo.styles);
        JsonUtils.putObject(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 161), adMatrixInfo.adDataV2);
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 151), adMatrixInfo.tag);
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((AdMatrixInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdMatrixInfo) jsonModel, jSONObject);
    }
}
