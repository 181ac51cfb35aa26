/*
 * Reads and writes a ReportPayload.ArgumentList, which holds a name string, a boolean flag and a
 * list of PayloadField entries that each parse their own nested object. parseJson rebuilds the
 * list from a JSON array. toJson emits the name and flag only when they are set, while the list is
 * always written. Both public methods cast the model, so another JsonModel type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.reporting.payload.ReportPayload;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NamedItemListParser implements JsonConverter {

    private static void parseNamedItem(ReportPayload.ArgumentList argumentList, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        argumentList.name = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 32));
        // JSONObject.NULL.toString() is the text null, so a name read as that text, as from a JSON
        // null, is stored as an empty string.
        if (JSONObject.NULL.toString().equals(argumentList.name)) {
            argumentList.name = "";
        }
        argumentList.flagged = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 109));
        // The list is replaced by a fresh one before reading, so a missing array or a non-array
        // value leaves fields empty rather than null or holding old entries.
        argumentList.fields = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 107));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                ReportPayload.PayloadField payloadField = new ReportPayload.PayloadField();
                // optJSONObject returns null for an element that is not an object, and that null
                // is handed to PayloadField.parseJson as is. Each parsed entry is appended in
                // array order.
                payloadField.parseJson(optJSONArray.optJSONObject(i));
                argumentList.fields.add(payloadField);
            }
        }
    }

    private static JSONObject buildNamedItem(ReportPayload.ArgumentList argumentList, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty names are both left out.
        if (argumentList.name != null && !argumentList.name.equals("")) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 178), argumentList.name);
        }
        // Only true is written. False produces no key, and optBoolean reads a missing key as
        // false.
        if (argumentList.flagged) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 254), argumentList.flagged);
        }
        // The list is written whether it is empty or not, unlike the guarded fields above.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 9), argumentList.fields);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseNamedItem((ReportPayload.ArgumentList) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildNamedItem((ReportPayload.ArgumentList) jsonModel, jSONObject);
    }
}
