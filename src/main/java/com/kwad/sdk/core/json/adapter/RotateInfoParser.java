/*
 * Converts AdMatrixInfo.RotateInfo, a title and subtitle plus nested download texts and three
 * per-axis RotateDegreeInfo models, to and from JSON. Parsing reads the two strings directly and
 * hands each nested JSON object to a newly created model's own parseJson; writing does the reverse
 * through JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class RotateInfoParser implements JsonConverter {
    private static void parseFields(AdMatrixInfo.RotateInfo info, JSONObject json) {
        // On null the method returns before any nested model is created, so x, y, z and
        // downloadTexts keep whatever they held.
        if (json == null) return;
        info.title = json.optString(StringDecoder.decodeString(new byte[]{}, 44));
        if (JSONObject.NULL.toString().equals(info.title)) {
            info.title = "";
        }
        info.subTitle = json.optString(StringDecoder.decodeString(new byte[]{}, 18));
        if (JSONObject.NULL.toString().equals(info.subTitle)) {
            info.subTitle = "";
        }
        // Each nested model is replaced by a new instance on every parse, and receives null from
        // optJSONObject when its key is missing or not a JSON object.
        info.downloadTexts = new AdMatrixInfo.DownloadTexts();
        info.downloadTexts.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 121)));
        info.x = new AdMatrixInfo.RotateDegreeInfo();
        info.x.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 94)));
        info.y = new AdMatrixInfo.RotateDegreeInfo();
        info.y.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 170)));
        info.z = new AdMatrixInfo.RotateDegreeInfo();
        info.z.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 0)));
    }

    private static JSONObject toJsonFields(AdMatrixInfo.RotateInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Titles are written only when non-empty; the four nested models are passed to
        // putJsonModel unconditionally.
        if (info.title != null && !info.title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 127), info.title);
        }
        if (info.subTitle != null && !info.subTitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 64), info.subTitle);
        }
        JsonUtils.putJsonModel(json, StringDecoder.decodeString(new byte[]{}, 76), info.downloadTexts);
        JsonUtils.putJsonModel(json, StringDecoder.decodeString(new byte[]{}, 123), info.x);
        JsonUtils.putJsonModel(json, StringDecoder.decodeString(new byte[]{}, 86), info.y);
        JsonUtils.putJsonModel(json, StringDecoder.decodeString(new byte[]{}, 37), info.z);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdMatrixInfo.RotateInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJsonFields((AdMatrixInfo.RotateInfo) jsonModel, json);
    }
}
