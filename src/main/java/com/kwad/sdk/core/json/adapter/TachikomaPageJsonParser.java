/*
 * Converts a TachikomaPageInfo, made of a url, a title and a visibility flag, to and from JSON.
 * parseJson and toJson cast the model and delegate to the static helpers, which share the rule
 * that empty strings, null and false mean unset.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaPageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaPageJsonParser implements JsonConverter {
    /**
     * A null object returns early and keeps whatever values the model already held.
     */
    private static void fillFields(final TachikomaPageInfo pageInfo, final JSONObject json) {
        if (json == null) {
            return;
        }
        pageInfo.url = json.optString(StringDecoder.decodeString(new byte[]{}, 11));
        // A JSON null comes back from optString as "null", which is replaced by "".
        if (JSONObject.NULL.toString().equals(pageInfo.url)) {
            pageInfo.url = "";
        }
        pageInfo.title = json.optString(StringDecoder.decodeString(new byte[]{}, 182));
        if (JSONObject.NULL.toString().equals(pageInfo.title)) {
            pageInfo.title = "";
        }
        // Absent or non-boolean values read as false.
        pageInfo.visible = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 240));
    }

    private static JSONObject buildJson(final TachikomaPageInfo tachikomaPageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (tachikomaPageInfo.url != null && !tachikomaPageInfo.url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 253), tachikomaPageInfo.url);
        }
        if (tachikomaPageInfo.title != null && !tachikomaPageInfo.title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 107), tachikomaPageInfo.title);
        }
        // Only true is written, so visible false leaves the key out, and parsing that output gives
        // false again.
        if (tachikomaPageInfo.visible) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 163), tachikomaPageInfo.visible);
        }
        return json;
    }

    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject json) {
        fillFields((TachikomaPageInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject json) {
        return buildJson((TachikomaPageInfo) jsonModel, json);
    }
}
