/*
 * Converts a ReportEventData model, which holds an int version and a list of ResourceItem entries,
 * to and from JSON. Reading builds a new list and lets each ResourceItem parse its own array
 * element. Writing passes the whole list to JsonUtils.putValue and omits the version only when it
 * is zero. The JsonConverter methods cast the generic model to ReportEventData before delegating.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.reporting.commercial.model.ReportEventData;
import com.kwad.sdk.reporting.commercial.model.ResourceItem;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResourceGroupJsonParser implements JsonConverter {

    private static void fillFromJson(ReportEventData reportEventData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        reportEventData.version = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 215));
        // The list is always replaced, so a missing or non-array key leaves entries empty rather
        // than null and drops earlier items.
        reportEventData.entries = new ArrayList<>();
        JSONArray entriesArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 172));
        if (entriesArray != null) {
            for (int i = 0; i < entriesArray.length(); i++) {
                ResourceItem resourceItem = new ResourceItem();
                // A non-object element comes back from optJSONObject as null and is still passed
                // on and added as an item.
                resourceItem.parseJson(entriesArray.optJSONObject(i));
                reportEventData.entries.add(resourceItem);
            }
        }
    }

    private static JSONObject toJson(ReportEventData reportEventData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (reportEventData.version != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 195), reportEventData.version);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 235), reportEventData.entries);
        return jSONObject;
    }

    @Override
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((ReportEventData) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((ReportEventData) jsonModel, jSONObject);
    }
}
