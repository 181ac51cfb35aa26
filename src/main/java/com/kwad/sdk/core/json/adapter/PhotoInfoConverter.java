/*
 * Converts a photo model between its fields and a JSONObject: an id, text fields such as title,
 * share URL and description, counters and times held as longs, size and type codes, and a toolbar
 * flag. Parsing uses org.json's opt getters, so most missing keys yield 0, false or an empty
 * string. The two water mark fields instead fall back to defaults parsed from decoded text.
 * Writing omits fields at their zero, false or empty value, but always writes the two water mark
 * fields. The interface methods cast the generic model to PhotoInfo.BaseInfo and delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

// JSON keys are decoded at runtime from byte arrays.
public final class PhotoInfoConverter implements JsonConverter {
    private static void parseBaseInfo(PhotoInfo.BaseInfo info, JSONObject jsonObject) {
        // A null object leaves the model untouched rather than clearing its fields.
        if (jsonObject == null) return;
        info.photoId = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 110));
        info.sdkExtraData = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 31));
        // optString gives the text "null" for a JSON null value. Each such check turns that into
        // an empty string, so later code sees "" rather than the word "null".
        if (JSONObject.NULL.toString().equals(info.sdkExtraData)) info.sdkExtraData = "";
        info.title = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 109));
        if (JSONObject.NULL.toString().equals(info.title)) info.title = "";
        info.photoDescribeSize = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 60));
        info.photoTitleSize = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 160));
        info.shareUrl = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 44));
        if (JSONObject.NULL.toString().equals(info.shareUrl)) info.shareUrl = "";
        // The default is built before optInt runs, on every call. new Integer throws
        // NumberFormatException if the decoded text is not a decimal integer, even when the key is
        // present.
        info.waterMarkPosition = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 151), new Integer(StringDecoder.decodeString(new byte[]{}, 204)));
        // Same pattern as the position field, using a long default. new Long fails the same way on
        // non-numeric text.
        info.waterMarkShowDuration = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 226), new Long(StringDecoder.decodeString(new byte[]{}, 34)));
        info.recoExt = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 70));
        if (JSONObject.NULL.toString().equals(info.recoExt)) info.recoExt = "";
        info.likeCount = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 171));
        info.commentCount = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 226));
        info.viewCount = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 216));
        info.createTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 229));
        info.videoDesc = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 134));
        if (JSONObject.NULL.toString().equals(info.videoDesc)) info.videoDesc = "";
        info.playTimes = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 14));
        info.videoUrlCacheTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 90));
        info.contentSourceType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 129));
        // A missing key reads as false, which matches the write side leaving out a false flag.
        info.toolbarDisable = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 126));
    }

    private static JSONObject toJsonBaseInfo(PhotoInfo.BaseInfo info, JSONObject jsonObject) {
        // A null target produces a new object. Otherwise the keys are added to the caller's object
        // and that same instance is returned.
        if (jsonObject == null) jsonObject = new JSONObject();
        // A photoId of 0 writes no key, and parsing the result yields 0 again. An id such as 42 is
        // written as is.
        if (info.photoId != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 7), info.photoId);
        if (info.sdkExtraData != null && !info.sdkExtraData.equals(""))
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 205), info.sdkExtraData);
        if (info.title != null && !info.title.equals(""))
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 55), info.title);
        if (info.photoDescribeSize != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 147), info.photoDescribeSize);
        if (info.photoTitleSize != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 131), info.photoTitleSize);
        if (info.shareUrl != null && !info.shareUrl.equals(""))
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 160), info.shareUrl);
        // Both water mark fields are written even at 0. Read-back then restores the stored value
        // rather than the default the parser supplies for a missing key.
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 9), info.waterMarkPosition);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 109), info.waterMarkShowDuration);
        if (info.recoExt != null && !info.recoExt.equals(""))
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 96), info.recoExt);
        if (info.likeCount != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 75), info.likeCount);
        if (info.commentCount != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 68), info.commentCount);
        if (info.viewCount != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 135), info.viewCount);
        if (info.createTime != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 252), info.createTime);
        if (info.videoDesc != null && !info.videoDesc.equals(""))
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 177), info.videoDesc);
        if (info.playTimes != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 82), info.playTimes);
        if (info.videoUrlCacheTime != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 27), info.videoUrlCacheTime);
        if (info.contentSourceType != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 200), info.contentSourceType);
        // Only true is written. A false flag adds no key and parses back as false.
        if (info.toolbarDisable)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 83), info.toolbarDisable);
        return jsonObject;
    }

    @Override
    public final void parseModel(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException for any model that is not a PhotoInfo.BaseInfo.
        // toJson casts the same way.
        parseBaseInfo((PhotoInfo.BaseInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonBaseInfo((PhotoInfo.BaseInfo) jsonModel, jsonObject);
    }
}
