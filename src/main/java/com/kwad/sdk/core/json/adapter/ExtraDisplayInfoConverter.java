/*
 * Converts the single list of ExposeTagInfo entries in an ExtraDisplayInfo to and from JSON. Each
 * entry reads its own fields through its own parseJson.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExtraDisplayInfoConverter implements JsonConverter {
    private static void fromJson(AdStyleInfo.ExtraDisplayInfo extraDisplayInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The list is replaced before the array is looked up. A parse where the key is absent or
        // not an array therefore leaves an empty list, not the previous list or null.
        extraDisplayInfo.exposeTagInfoList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 197));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdStyleInfo.ExposeTagInfo exposeTagInfo = new AdStyleInfo.ExposeTagInfo();
                // optJSONObject returns null for an element that is not an object. The entry is
                // still created and added, so the list length matches the array length.
                exposeTagInfo.parseJson(optJSONArray.optJSONObject(i));
                ((List) extraDisplayInfo.exposeTagInfoList).add(exposeTagInfo);
            }
        }
    }

    private static JSONObject toJsonObject(AdStyleInfo.ExtraDisplayInfo extraDisplayInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The list goes to putValue as it is, with no null or empty check, unlike the guarded
        // string fields of the other converters.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 155), extraDisplayInfo.exposeTagInfoList);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((AdStyleInfo.ExtraDisplayInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonObject((AdStyleInfo.ExtraDisplayInfo) jsonModel, jSONObject);
    }
}
