/*
 * Maps a FeedPageInfo model to and from a flat JSONObject that holds one nested array of
 * MaterialInfo entries. fromJson and toJson are the JsonConverter entry points, and each casts the
 * model and hands off to a private static helper that does the field-by-field work. Every JSON key
 * is produced at its call site by StringDecoder.decodeString. The reader fills fields using
 * org.json opt* defaults, and the writer skips numbers equal to zero and strings that are null or
 * empty, so those values come back as 0 or an empty string after a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeedPageInfoConverter implements JsonConverter {
    /**
     * Copies each field from the JSON into the given model in place. A null object returns early
     * and leaves every field as it was, including the material list.
     */
    private static void parseFeedPageInfo(FeedPageInfo feedPageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt and optLong return 0 when a key is absent or its value can't be read as a number,
        // so a missing field resets the model to 0 rather than keeping an earlier value.
        feedPageInfo.status = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 167));
        feedPageInfo.loadStatus = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 143));
        feedPageInfo.adNum = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 246));
        feedPageInfo.type = jSONObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 8));
        feedPageInfo.loadType = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 128));
        feedPageInfo.loadDataDuration = jSONObject.optLong(com.app.util.StringDecoder.decodeString(new byte[]{}, 72));
        feedPageInfo.resourceLoadDuration = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 220));
        feedPageInfo.materialType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 25));
        feedPageInfo.materialUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 209));
        // optString gives the text null when the stored value is JSON null, so text equal to
        // JSONObject.NULL's string form is turned into an empty string; extMsg and abParams get
        // the same treatment below.
        if (JSONObject.NULL.toString().equals(feedPageInfo.materialUrl)) {
            feedPageInfo.materialUrl = "";
        }
        feedPageInfo.renderDuration = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 106));
        feedPageInfo.renderType = jSONObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 172));
        feedPageInfo.expectedRenderType = jSONObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 145));
        feedPageInfo.convertDuration = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 224));
        feedPageInfo.extMsg = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 223));
        if (JSONObject.NULL.toString().equals(feedPageInfo.extMsg)) {
            feedPageInfo.extMsg = "";
        }
        feedPageInfo.abParams = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 101));
        if (JSONObject.NULL.toString().equals(feedPageInfo.abParams)) {
            feedPageInfo.abParams = "";
        }
        feedPageInfo.callbackType = jSONObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 91));
        // The list is replaced on every call, before the array is looked up, so JSON without the
        // array still leaves an empty list rather than a stale list or null.
        feedPageInfo.materialInfoList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(com.app.util.StringDecoder.decodeString(new byte[]{}, 29));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                FeedPageInfo.MaterialInfo materialInfo = new FeedPageInfo.MaterialInfo();
                // Each slot is parsed into a fresh MaterialInfo and appended in array order;
                // optJSONObject(i) yields null for a slot that is not an object, and that null is
                // passed to parseJson as is.
                materialInfo.parseJson(optJSONArray.optJSONObject(i));
                feedPageInfo.materialInfoList.add(materialInfo);
            }
        }
    }

    /**
     * Writes the model's fields into the caller's object, or into a new one when null is passed,
     * and returns that same object so callers can add to an existing payload.
     */
    private static JSONObject buildFeedPageJson(FeedPageInfo feedPageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is treated as unset: a status of 0 writes no key and reads back as 0 through
        // optInt, while a status of 3 is written and read back as 3.
        if (feedPageInfo.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 151), feedPageInfo.status);
        }
        if (feedPageInfo.loadStatus != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 25), feedPageInfo.loadStatus);
        }
        if (feedPageInfo.adNum != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 207), feedPageInfo.adNum);
        }
        if (feedPageInfo.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 133), feedPageInfo.type);
        }
        if (feedPageInfo.loadType != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 106), feedPageInfo.loadType);
        }
        if (feedPageInfo.loadDataDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 238), feedPageInfo.loadDataDuration);
        }
        if (feedPageInfo.resourceLoadDuration != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 172), feedPageInfo.resourceLoadDuration);
        }
        if (feedPageInfo.materialType != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 199), feedPageInfo.materialType);
        }
        // Strings are written only when non-null and non-empty, which matches the reader, since it
        // turns both a missing key and the text null into an empty string.
        if (feedPageInfo.materialUrl != null && !feedPageInfo.materialUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 49), feedPageInfo.materialUrl);
        }
        if (feedPageInfo.renderDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 88), feedPageInfo.renderDuration);
        }
        if (feedPageInfo.renderType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 107), feedPageInfo.renderType);
        }
        if (feedPageInfo.expectedRenderType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 33), feedPageInfo.expectedRenderType);
        }
        if (feedPageInfo.convertDuration != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 121), feedPageInfo.convertDuration);
        }
        if (feedPageInfo.extMsg != null && !feedPageInfo.extMsg.equals("")) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 237), feedPageInfo.extMsg);
        }
        if (feedPageInfo.abParams != null && !feedPageInfo.abParams.equals("")) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 148), feedPageInfo.abParams);
        }
        if (feedPageInfo.callbackType != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 44), feedPageInfo.callbackType);
        }
        // Unlike the other fields, the material list is passed to putValue with no null or empty
        // check.
        JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 81), feedPageInfo.materialInfoList);
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException if the model is not a FeedPageInfo, and toJson below
     * casts the same way.
     */
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFeedPageInfo((FeedPageInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildFeedPageJson((FeedPageInfo) jsonModel, jSONObject);
    }
}
