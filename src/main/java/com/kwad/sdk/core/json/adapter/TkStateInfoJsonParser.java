package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TkStateInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;


public final class TkStateInfoJsonParser implements JsonConverter {
    private static void parseFields(TkStateInfo tkStateInfo, final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The fallback is built by parsing a decoded string with the Integer constructor on every
        // call, before optInt runs, so a value that is not a valid integer throws
        // NumberFormatException even when the key is present.
        tkStateInfo.state = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 12), new Integer(StringDecoder.decodeString(new byte[]{}, 253)).intValue());
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((TkStateInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((TkStateInfo) jsonModel, jsonObject);
    }

    private static JSONObject toJsonFields(TkStateInfo tkStateInfo, JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        // state is written unconditionally, zero included, so the output always holds this key.
        JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 89), tkStateInfo.state);
        return result;
    }
}
