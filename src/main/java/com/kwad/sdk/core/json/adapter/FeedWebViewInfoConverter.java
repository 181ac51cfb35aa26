/*
 * Converts a FeedWebViewInfo, made of three strings and two numbers, between model fields and a
 * JSONObject for the JsonConverter interface. fromJson and toJson cast the model and delegate to
 * static helpers that read with org.json opt* defaults and write only non-default values, taking
 * every key from StringDecoder.decodeString. Empty strings and zero numbers are therefore left out
 * of the output and come back as an empty string or 0 on input.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class FeedWebViewInfoConverter implements JsonConverter {
    /**
     * Overwrites every field from the JSON; a null object returns early without touching the
     * model.
     */
    private static void parseFeedWebViewInfo(FeedWebViewInfo feedWebViewInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        feedWebViewInfo.event = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 87));
        // A JSON null arrives from optString as the text null, which is mapped to an empty string
        // so the writer later leaves it out; event, url and sceneId all get this treatment.
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.event)) {
            feedWebViewInfo.event = "";
        }
        feedWebViewInfo.url = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 137));
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.url)) {
            feedWebViewInfo.url = "";
        }
        feedWebViewInfo.sceneId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 15));
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.sceneId)) {
            feedWebViewInfo.sceneId = "";
        }
        // A missing duration reads as 0 through optLong, and the writer also treats 0 as unset.
        feedWebViewInfo.durationMs = jSONObject.optLong(com.app.util.StringDecoder.decodeString(new byte[]{}, 91));
        feedWebViewInfo.timeType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 115));
    }

    /**
     * Fills the caller's object, or a new one when null is given, and returns it.
     */
    private static JSONObject buildFeedWebViewJson(FeedWebViewInfo feedWebViewInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // For example, an empty event with a non-empty url produces only the url key.
        if (feedWebViewInfo.event != null && !feedWebViewInfo.event.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 235), feedWebViewInfo.event);
        }
        if (feedWebViewInfo.url != null && !feedWebViewInfo.url.equals("")) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 186), feedWebViewInfo.url);
        }
        if (feedWebViewInfo.sceneId != null && !feedWebViewInfo.sceneId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 94), feedWebViewInfo.sceneId);
        }
        if (feedWebViewInfo.durationMs != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 175), feedWebViewInfo.durationMs);
        }
        if (feedWebViewInfo.timeType != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 163), feedWebViewInfo.timeType);
        }
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFeedWebViewInfo((FeedWebViewInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildFeedWebViewJson((FeedWebViewInfo) jsonModel, jSONObject);
    }
}
