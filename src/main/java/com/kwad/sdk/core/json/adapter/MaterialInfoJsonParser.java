/*
 * Maps an AdInfo.AdMaterialInfo to and from JSON: a type code, a voice flag, a list of feature
 * objects and a second type code. The public JsonConverter methods cast the model and delegate to
 * private typed helpers. Parsing mutates the model in place and hands each list entry to
 * MaterialFeature.parseJson. Writing fills a given JSONObject, or a freshly made one.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MaterialInfoJsonParser implements JsonConverter {
    private static void parseFromJson(AdInfo.AdMaterialInfo materialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The fallback for a missing or non-numeric value is built with new Integer over a
        // StringDecoder result, which throws NumberFormatException if that text is not an integer.
        materialInfo.materialType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 208), new Integer(com.app.util.StringDecoder.decodeString(new byte[]{-12}, 27)).intValue());
        materialInfo.videoVoice = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 134), new Boolean(StringDecoder.decodeString(new byte[]{}, 113)).booleanValue());
        // The list is replaced even when the array key is absent, so old entries are dropped.
        // After a parse the list is never null, only possibly empty.
        materialInfo.materialFeatureList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 17));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdInfo.AdMaterialInfo.MaterialFeature materialFeature = new AdInfo.AdMaterialInfo.MaterialFeature();
                // optJSONObject(i) gives null for an entry that is not an object, and that null is
                // passed to parseJson as is. The feature is still added, so the list size equals
                // the array length.
                materialFeature.parseJson(optJSONArray.optJSONObject(i));
                materialInfo.materialFeatureList.add(materialFeature);
            }
        }
        // optInt gives 0 for a missing key, which pairs with toJson leaving out a zero value.
        materialInfo.derivativeMaterialType = jSONObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 31));
    }

    private static JSONObject toJson(AdInfo.AdMaterialInfo materialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 195), materialInfo.materialType);
        JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 45), materialInfo.videoVoice);
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 70), materialInfo.materialFeatureList);
        // A zero value is left out: a type of 0 writes nothing and parses back as 0.
        if (materialInfo.derivativeMaterialType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 85), materialInfo.derivativeMaterialType);
        }
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((AdInfo.AdMaterialInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdInfo.AdMaterialInfo) jsonModel, jSONObject);
    }
}
