/*
 * Serializes VideoPlayResult to and from JSON for the JsonConverter interface. The model holds an
 * int code, a message, a video URL, three long identifiers and an extra-info string. fromJson and
 * toJson cast the model and hand off to two private helpers, which share one rule: an empty string
 * or a zero number means absent. Reading a missing key produces "" or 0, and writing skips those
 * values.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.video.report.model.VideoPlayResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoPlayResultJsonParser implements JsonConverter {
    /**
     * Returns without changes when the object is null. Otherwise every field is reassigned, so
     * fields absent from the JSON reset to "" or 0 instead of keeping prior values.
     */
    private static void fillVideoPlayResult(VideoPlayResult videoPlayResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        videoPlayResult.code = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 214));
        videoPlayResult.msg = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 102));
        // optString returns "null" for a JSON null; it is stored as "" instead, so callers see a
        // single empty form.
        if (JSONObject.NULL.toString().equals(videoPlayResult.msg)) {
            videoPlayResult.msg = "";
        }
        videoPlayResult.videoUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 232));
        if (JSONObject.NULL.toString().equals(videoPlayResult.videoUrl)) {
            videoPlayResult.videoUrl = "";
        }
        // optLong returns 0 when the key is missing or its value cannot be converted, so a
        // malformed id reads as 0.
        videoPlayResult.llsid = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 149));
        videoPlayResult.creativeId = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 166));
        videoPlayResult.playId = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 236));
        videoPlayResult.extraInfo = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 131));
        if (JSONObject.NULL.toString().equals(videoPlayResult.extraInfo)) {
            videoPlayResult.extraInfo = "";
        }
    }

    /**
     * Builds on the caller's object or a new one. For example, code 0 and an empty msg are left
     * out, and fill reads them back as 0 and "", so these defaults round-trip.
     */
    private static JSONObject toVideoPlayResultJson(VideoPlayResult videoPlayResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (videoPlayResult.code != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 166), videoPlayResult.code);
        }
        String str = videoPlayResult.msg;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 104), videoPlayResult.msg);
        }
        String str2 = videoPlayResult.videoUrl;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 246), videoPlayResult.videoUrl);
        }
        if (videoPlayResult.llsid != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 172), videoPlayResult.llsid);
        }
        if (videoPlayResult.creativeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 176), videoPlayResult.creativeId);
        }
        if (videoPlayResult.playId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 12), videoPlayResult.playId);
        }
        String str3 = videoPlayResult.extraInfo;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 228), videoPlayResult.extraInfo);
        }
        return jSONObject;
    }

    /**
     * The cast fails with ClassCastException for any model that is not a VideoPlayResult.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillVideoPlayResult((VideoPlayResult) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toVideoPlayResultJson((VideoPlayResult) jsonModel, jSONObject);
    }
}
