/*
 * Converts VideoPlayStats between the model and a JSONObject. The model holds timing values (play
 * duration, start and end time, video duration), a play type, a URL, three long ids and an
 * extra-info string. The public converter methods cast and delegate. fill overwrites every field
 * using opt getters, and the writer emits only non-zero numbers and non-empty strings, so defaults
 * are represented by leaving the key out.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.video.report.model.VideoPlayStats;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoPlayStatsJsonParser implements JsonConverter {
    /**
     * A null object is ignored. Otherwise, when a key is absent, each long defaults to 0 via
     * optLong, playType to 0 via optInt, and strings to "".
     */
    private static void fillVideoPlayStats(VideoPlayStats videoPlayStats, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        videoPlayStats.playDuration = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 203));
        videoPlayStats.startTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 45));
        videoPlayStats.endTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 133));
        videoPlayStats.videoDuration = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 220));
        videoPlayStats.playType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 254));
        videoPlayStats.videoUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 242));
        // Maps the "null" text that optString produces for a JSON null to "", matching how an
        // absent URL reads.
        if (JSONObject.NULL.toString().equals(videoPlayStats.videoUrl)) {
            videoPlayStats.videoUrl = "";
        }
        videoPlayStats.llsid = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 67));
        videoPlayStats.creativeId = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 217));
        videoPlayStats.playId = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 235));
        videoPlayStats.extraInfo = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 35));
        if (JSONObject.NULL.toString().equals(videoPlayStats.extraInfo)) {
            videoPlayStats.extraInfo = "";
        }
    }

    /**
     * Each guard compares against the value fill produces for a missing key. For instance,
     * startTime 0 is not written and reads back as 0. The object passed in is changed and
     * returned; null gets a fresh one.
     */
    private static JSONObject toVideoPlayStatsJson(VideoPlayStats videoPlayStats, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (videoPlayStats.playDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 48), videoPlayStats.playDuration);
        }
        if (videoPlayStats.startTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 190), videoPlayStats.startTime);
        }
        if (videoPlayStats.endTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 59), videoPlayStats.endTime);
        }
        if (videoPlayStats.videoDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 190), videoPlayStats.videoDuration);
        }
        if (videoPlayStats.playType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 209), videoPlayStats.playType);
        }
        String str = videoPlayStats.videoUrl;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 38), videoPlayStats.videoUrl);
        }
        if (videoPlayStats.llsid != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 154), videoPlayStats.llsid);
        }
        if (videoPlayStats.creativeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 201), videoPlayStats.creativeId);
        }
        if (videoPlayStats.playId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 190), videoPlayStats.playId);
        }
        // Both null and "" are skipped, so the key appears only for a non-empty extra-info text.
        String str2 = videoPlayStats.extraInfo;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 139), videoPlayStats.extraInfo);
        }
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException for any model that is not a VideoPlayStats.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillVideoPlayStats((VideoPlayStats) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toVideoPlayStatsJson((VideoPlayStats) jsonModel, jSONObject);
    }
}
