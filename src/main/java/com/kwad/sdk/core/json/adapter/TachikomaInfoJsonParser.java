/*
 * Reads and writes the single int field value of a TachikomaInfo2 as a JSONObject, casting the
 * generic JsonModel in readJson and toJson.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo2;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class TachikomaInfoJsonParser implements JsonConverter {

    private static void parseTachikomaInfo(TachikomaInfo2 tachikomaInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // An absent or non-numeric key sets value to 0, which is the same value the writer omits.
        tachikomaInfo.value = json.optInt(StringDecoder.decodeString(new byte[]{}, 111));
    }

    private static JSONObject buildTachikomaJson(TachikomaInfo2 tachikomaInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Because zero is skipped, a new JSONObject built from a zero value comes back empty.
        if (tachikomaInfo.value != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 53), tachikomaInfo.value);
        }
        return json;
    }

    @Override
    public final void readJson(JsonModel jsonModel, JSONObject json) {
        parseTachikomaInfo((TachikomaInfo2) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildTachikomaJson((TachikomaInfo2) jsonModel, json);
    }

}
