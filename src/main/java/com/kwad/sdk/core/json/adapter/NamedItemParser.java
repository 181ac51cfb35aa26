/*
 * Converts a ResolvedEntry, a name and value pair, to and from a JSONObject. fromJson passes the
 * model to readNamedItem, which fills both strings, and toJson passes it to writeNamedItem, which
 * puts them into an object it returns. Keys come from StringDecoder.decodeString. A JSON null read
 * in becomes an empty string, and a null or empty string is not written.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.reporting.commercial.model.ResolvedEntry;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class NamedItemParser implements JsonConverter {
    private static void readNamedItem(ResolvedEntry resolvedEntry, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // A missing key gives an empty string from optString, and a JSON null's text is cleared by
        // the check that follows.
        resolvedEntry.name = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 193));
        if (JSONObject.NULL.toString().equals(resolvedEntry.name)) {
            resolvedEntry.name = "";
        }

        resolvedEntry.value = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 0));
        if (JSONObject.NULL.toString().equals(resolvedEntry.value)) {
            resolvedEntry.value = "";
        }
    }

    private static JSONObject writeNamedItem(ResolvedEntry resolvedEntry, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // Each of name and value is checked on its own. An entry with an empty name but a value
        // still writes the value key.
        if (resolvedEntry.name != null && !resolvedEntry.name.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 175), resolvedEntry.name);
        }

        if (resolvedEntry.value != null && !resolvedEntry.value.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 232), resolvedEntry.value);
        }
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readNamedItem((ResolvedEntry) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeNamedItem((ResolvedEntry) jsonModel, jSONObject);
    }

}
