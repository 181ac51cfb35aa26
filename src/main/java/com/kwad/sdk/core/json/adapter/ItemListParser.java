/*
 * Converts a ResolvedBatch and its list of ResolvedEntry items to and from a JSONObject.
 * readItemList rebuilds the entries list from a JSON array, and each element is parsed by
 * ResolvedEntry.parseJson. writeItemList puts the whole list under one key built by
 * StringDecoder.decodeString. fromJson and toJson cast the model and pass it to these two methods.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.reporting.commercial.model.ResolvedBatch;
import com.kwad.sdk.reporting.commercial.model.ResolvedEntry;
import com.kwad.sdk.utils.JsonUtils;


import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ItemListParser implements JsonConverter {
    private static void readItemList(ResolvedBatch resolvedBatch, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // entries is replaced before the array is read, so a missing array leaves an empty list
        // instead of earlier entries. A null object returns first and keeps the old list.
        resolvedBatch.entries = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 240));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                ResolvedEntry resolvedEntry = new ResolvedEntry();
                // Each array slot adds one entry, so the list length equals the array length. A
                // slot that is not an object is handed to parseJson as null.
                resolvedEntry.parseJson(optJSONArray.optJSONObject(i));
                resolvedBatch.entries.add(resolvedEntry);
            }
        }
    }

    private static JSONObject writeItemList(ResolvedBatch resolvedBatch, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // Unlike the scalar fields of the other converters, the list is put with no null or empty
        // check. What is stored then depends on JsonUtils.putValue.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 108), resolvedBatch.entries);
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readItemList((ResolvedBatch) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeItemList((ResolvedBatch) jsonModel, jSONObject);
    }

}
