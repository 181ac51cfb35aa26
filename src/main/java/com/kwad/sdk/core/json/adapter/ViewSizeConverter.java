/*
 * Reads and writes the height of a TachikomaViewInfo with a JSONObject, through a private helper
 * behind each JsonConverter method; no other field of the model is touched.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaViewInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ViewSizeConverter implements JsonConverter {
    private static void readViewSize(TachikomaViewInfo model, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt gives 0 when the key is missing or not numeric; a null object leaves height as it
        // was.
        model.height = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 86));
    }

    private static JSONObject writeViewSize(TachikomaViewInfo model, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A height of 0 is not written, which matches the 0 read back from an absent key.
        if (model.height != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 56), model.height);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel object, JSONObject jsonObject) {
        readViewSize((TachikomaViewInfo) object, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
        return writeViewSize((TachikomaViewInfo) object, jsonObject);
    }
}
