/*
 * Maps a block error record's type, message and two boolean flags between a BlockErrorInfo and a
 * JSONObject. Reading overwrites the fields from the object. Writing adds only non-empty strings
 * and true flags into the given object, or a new one, and returns it.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.block.BlockErrorInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BlockErrorInfoConverter implements JsonConverter {
    private static void readBlockErrorInfo(BlockErrorInfo model, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optString yields "" for a missing key, and a JSON null comes back as the text "null",
        // which this check turns into "" so both cases read alike.
        model.errorType = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 172));
        if (JSONObject.NULL.toString().equals(model.errorType)) {
            model.errorType = "";
        }
        model.errorMsg = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 56));
        if (JSONObject.NULL.toString().equals(model.errorMsg)) {
            model.errorMsg = "";
        }
        // optBoolean gives false when the key is missing or not a boolean.
        model.handled = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 242));
        model.reported = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 160));
    }

    private static JSONObject writeBlockErrorInfo(BlockErrorInfo model, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Empty strings and false flags are skipped, so reading the result back restores the same
        // values: a model with handled false writes no key and reads back as false.
        if (model.errorType != null && !model.errorType.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 13), model.errorType);
        }
        if (model.errorMsg != null && !model.errorMsg.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 141), model.errorMsg);
        }
        if (model.handled) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 16), model.handled);
        }
        if (model.reported) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 185), model.reported);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel object, JSONObject jsonObject) {
        readBlockErrorInfo((BlockErrorInfo) object, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
        return writeBlockErrorInfo((BlockErrorInfo) object, jsonObject);
    }
}
