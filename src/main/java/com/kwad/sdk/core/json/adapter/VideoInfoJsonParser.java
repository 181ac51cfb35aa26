/*
 * Maps PhotoInfo.VideoInfo to and from JSON for the JsonConverter interface. It covers three
 * strings, a long duration, int size and dimensions, and four ratio doubles. fromJson reads every
 * field with org.json opt getters and clears "null" strings. toJson writes strings and most
 * numbers only when they are non-empty or non-zero, but it always writes the width and height
 * ratios. Both public methods cast the model, so they accept only VideoInfo instances.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoInfoJsonParser implements JsonConverter {
    /**
     * A null object leaves the model untouched. Missing strings read as "", and missing long and
     * int fields read as 0.
     */
    private static void fillVideoInfo(PhotoInfo.VideoInfo videoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        videoInfo.videoUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 150));
        // Clears the "null" text that optString yields for a JSON null, so it is never stored as a
        // URL.
        if (JSONObject.NULL.toString().equals(videoInfo.videoUrl)) {
            videoInfo.videoUrl = "";
        }
        videoInfo.manifest = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 66));
        if (JSONObject.NULL.toString().equals(videoInfo.manifest)) {
            videoInfo.manifest = "";
        }
        videoInfo.firstFrame = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 178));
        if (JSONObject.NULL.toString().equals(videoInfo.firstFrame)) {
            videoInfo.firstFrame = "";
        }
        videoInfo.duration = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 71));
        videoInfo.size = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 76));
        videoInfo.width = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 32));
        videoInfo.height = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 158));
        // optDouble with no fallback returns NaN when the key is missing or not numeric. So
        // leftRatio and topRatio are NaN, not 0, after reading an object that lacks them.
        videoInfo.leftRatio = jSONObject.optDouble(StringDecoder.decodeString(new byte[]{}, 243));
        videoInfo.topRatio = jSONObject.optDouble(StringDecoder.decodeString(new byte[]{}, 196));
        // Unlike the other ratios, the width and height ratios fall back to a default parsed from
        // a decoded string with new Double(...). That constructor throws NumberFormatException if
        // the text is not a number.
        videoInfo.widthRatio = jSONObject.optDouble(StringDecoder.decodeString(new byte[]{}, 51), new Double(StringDecoder.decodeString(new byte[]{}, 45)).doubleValue());
        videoInfo.heightRatio = jSONObject.optDouble(StringDecoder.decodeString(new byte[]{}, 86), new Double(StringDecoder.decodeString(new byte[]{}, 117)).doubleValue());
    }

    /**
     * A null target yields a new JSONObject; a given one is filled in place and returned. Each
     * conditional write skips the value that fill would read back for an absent key. For example,
     * a width of 0 is omitted and later restored as 0 by optInt.
     */
    private static JSONObject toVideoInfoJson(PhotoInfo.VideoInfo videoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = videoInfo.videoUrl;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 152), videoInfo.videoUrl);
        }
        String str2 = videoInfo.manifest;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 114), videoInfo.manifest);
        }
        String str3 = videoInfo.firstFrame;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 12), videoInfo.firstFrame);
        }
        if (videoInfo.duration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 113), videoInfo.duration);
        }
        if (videoInfo.size != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 193), videoInfo.size);
        }
        if (videoInfo.width != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 170), videoInfo.width);
        }
        if (videoInfo.height != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 60), videoInfo.height);
        }
        if (videoInfo.leftRatio != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 140), videoInfo.leftRatio);
        }
        if (videoInfo.topRatio != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 85), videoInfo.topRatio);
        }
        // Written without a zero check, so a ratio of 0.0 is stored explicitly instead of being
        // replaced by the parsed default on the next read.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 113), videoInfo.widthRatio);
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 94), videoInfo.heightRatio);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillVideoInfo((PhotoInfo.VideoInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toVideoInfoJson((PhotoInfo.VideoInfo) jsonModel, jSONObject);
    }
}
