/*
 * Copies the enabled flag and integer type between an AffTypeInfo and a JSONObject in both
 * directions, behind the generic JsonConverter interface. parseJson and toJson only cast the model
 * and delegate to the static helpers, and every key comes from StringDecoder.decodeString.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.AffTypeInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class AffTypeJsonParser implements JsonConverter {
    /**
     * A null object leaves the model untouched; otherwise a missing key reads as false or 0
     * through optBoolean and optInt.
     */
    private static void parseAffType(AffTypeInfo affTypeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        affTypeInfo.enabled = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 89));
        affTypeInfo.type = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 188));
    }

    /**
     * Writes only non-default values, so enabled=false and type=0 add no key; a null target gets a
     * new object, otherwise the caller's object is filled and returned.
     */
    private static JSONObject toJsonAffType(AffTypeInfo affTypeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (affTypeInfo.enabled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 180), affTypeInfo.enabled);
        }
        if (affTypeInfo.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 138), affTypeInfo.type);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseAffType((AffTypeInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonAffType((AffTypeInfo) jsonModel, jSONObject);
    }
}
