/*
 * Serializes a RewardWebViewInfo record to and from JSON: five strings, a status int, a time type
 * int and a millisecond duration long. parseJson and toJson cast the model and delegate to
 * parseFields and toJsonFields. Output is sparse: each field is written only when it holds a
 * non-empty string or a non-zero number, so a record with every field unset adds nothing to the
 * JSON.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class RewardWebViewInfoParser implements JsonConverter {
    private static void parseFields(RewardWebViewInfo info, JSONObject json) {
        // Returning on null keeps the existing values in info.
        if (json == null) return;
        info.event = json.optString(StringDecoder.decodeString(new byte[]{}, 207));
        // Each string field gets the same treatment: optString yields "" for a missing key and
        // "null" for a JSON null, and the check turns the latter into "".
        if (JSONObject.NULL.toString().equals(info.event)) {
            info.event = "";
        }
        info.status = json.optInt(StringDecoder.decodeString(new byte[]{}, 249));
        info.url = json.optString(StringDecoder.decodeString(new byte[]{}, 228));
        if (JSONObject.NULL.toString().equals(info.url)) {
            info.url = "";
        }
        info.source = json.optString(StringDecoder.decodeString(new byte[]{}, 63));
        if (JSONObject.NULL.toString().equals(info.source)) {
            info.source = "";
        }
        info.sceneId = json.optString(StringDecoder.decodeString(new byte[]{}, 47));
        if (JSONObject.NULL.toString().equals(info.sceneId)) {
            info.sceneId = "";
        }
        info.pageType = json.optString(StringDecoder.decodeString(new byte[]{}, 6));
        if (JSONObject.NULL.toString().equals(info.pageType)) {
            info.pageType = "";
        }
        // optLong and optInt default to 0 here, a value that toJsonFields treats as absent.
        info.durationMs = json.optLong(StringDecoder.decodeString(new byte[]{}, 242));
        info.timeType = json.optInt(StringDecoder.decodeString(new byte[]{}, 187));
    }

    private static JSONObject toJsonFields(RewardWebViewInfo info, JSONObject json) {
        // When a JSONObject is passed in, the fields are added to it and that same instance is
        // returned.
        if (json == null) {
            json = new JSONObject();
        }
        if (info.event != null && !info.event.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 80), info.event);
        }
        if (info.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 59), info.status);
        }
        if (info.url != null && !info.url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 182), info.url);
        }
        if (info.source != null && !info.source.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 43), info.source);
        }
        if (info.sceneId != null && !info.sceneId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 230), info.sceneId);
        }
        if (info.pageType != null && !info.pageType.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 38), info.pageType);
        }
        // Compared as a long, so a duration of 0 ms is dropped while any other value, negative
        // included, is written.
        if (info.durationMs != 0L) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 219), info.durationMs);
        }
        if (info.timeType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 198), info.timeType);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((RewardWebViewInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJsonFields((RewardWebViewInfo) jsonModel, json);
    }
}
