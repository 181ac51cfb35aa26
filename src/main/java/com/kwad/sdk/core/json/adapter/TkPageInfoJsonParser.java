package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TkPageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;


public final class TkPageInfoJsonParser implements JsonConverter {
    private static void parseFields(TkPageInfo tkPageInfo, final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt returns 0 when the key is absent or not numeric; a null source leaves pageType as
        // it was.
        tkPageInfo.pageType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 186));
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((TkPageInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((TkPageInfo) jsonModel, jsonObject);
    }

    private static JSONObject toJsonFields(TkPageInfo tkPageInfo, JSONObject jsonObject) {
        // The caller's object is reused when given, otherwise a new one is created.
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        // A zero pageType is omitted, and parseFields then reads the missing key back as 0.
        if (tkPageInfo.pageType != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 251), tkPageInfo.pageType);
        }
        return result;
    }
}
