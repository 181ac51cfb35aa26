/*
 * Converts TachikomaActionParams to and from a JSONObject: two strings, actionName and payload,
 * and two ints, actionType and actionSource. The reader replaces all four from the object, turning
 * missing or JSON-null strings into "" and missing ints into 0. The writer adds a key only for
 * non-empty strings and nonzero ints. The two interface methods cast the model and delegate to
 * these static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaActionParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class TachikomaActionCodec implements JsonConverter {
    /**
     * Nothing changes for a null json; any other object overwrites every field.
     */
    private static void readFromJson(TachikomaActionParams tachikomaActionParams, JSONObject json) {
        if (json == null) {
            return;
        }
        tachikomaActionParams.actionName = json.optString(StringDecoder
                .decodeString(new byte[]{}, 229));
        // A JSON null comes back from optString as its text form, which is replaced by "", so
        // actionName is never null after this.
        if (JSONObject.NULL.toString().equals(tachikomaActionParams.actionName)) {
            tachikomaActionParams.actionName = "";
        }
        // Both ints default to 0 via optInt when the key is missing or not numeric.
        tachikomaActionParams.actionType = json.optInt(StringDecoder
                .decodeString(new byte[]{}, 154));
        tachikomaActionParams.actionSource = json.optInt(StringDecoder
                .decodeString(new byte[]{}, 51));
        tachikomaActionParams.payload = json
                .optString(StringDecoder.decodeString(new byte[]{}, 116));
        // payload is normalised like actionName, so an explicit JSON null and a missing key both
        // end as "".
        if (JSONObject.NULL.toString().equals(tachikomaActionParams.payload)) {
            tachikomaActionParams.payload = "";
        }
    }

    /**
     * The supplied object is filled and returned; a null argument gets a new JSONObject instead.
     */
    private static JSONObject writeToJson(TachikomaActionParams tachikomaActionParams, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }

        // Empty or null names are skipped, so a model parsed from an object without this key
        // writes nothing for it.
        if (tachikomaActionParams.actionName != null && !tachikomaActionParams.actionName.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 76), tachikomaActionParams.actionName);
        }

        // actionType 0 and actionSource 0 are omitted; a value such as 5 is written.
        if (tachikomaActionParams.actionType != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 70), tachikomaActionParams.actionType);
        }

        if (tachikomaActionParams.actionSource != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 86), tachikomaActionParams.actionSource);
        }

        if (tachikomaActionParams.payload != null && !tachikomaActionParams.payload.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 158), tachikomaActionParams.payload);
        }

        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Passing a different JsonModel subtype fails the cast with ClassCastException.
        readFromJson((TachikomaActionParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((TachikomaActionParams) model, json);
    }
}
