/*
 * Copies an ad log record between an AdLogBuilder and an org.json JSONObject in both directions,
 * through the JsonConverter interface. Reading copies each key into its matching builder field,
 * using the opt getters so missing keys fall back to defaults. It also turns the text "null" into
 * an empty string and builds fresh nested AdTemplate and TrackSender objects. Writing adds only
 * non-zero numbers and non-empty strings, but always hands the nested models and the extra object
 * to JsonUtils. Every key name comes from StringDecoder.decodeString at the moment it is used;
 * none are stored in fields.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.adlog.AdLogTracker;
import com.kwad.sdk.core.adlog.builder.AdLogBuilder;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

/**
 * 广告日志JSON字段解析器
 */
public final class AdLogJsonConverter implements JsonConverter {

    /**
     * Entry point for JSON to builder; the work happens in parseAdLogFields, which fills the given
     * object in place and returns nothing.
     */
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        // The cast means only an AdLogBuilder may be passed here; any other JsonModel throws
        // ClassCastException before any field is touched.
        parseAdLogFields((AdLogBuilder) object, json);
    }

    /**
     * Entry point for builder to JSON; returns whatever buildAdLogJson returns, which is the
     * passed object or a new one when that was null.
     */
    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        // Same cast rule as parseJson: a JsonModel that is not an AdLogBuilder fails with
        // ClassCastException.
        return buildAdLogJson((AdLogBuilder) object, json);
    }

    // ==================== 解析方法 (JSON -> Bean) ====================

    private static void parseAdLogFields(AdLogBuilder adLogBuilder, JSONObject json) {
        // With no JSON the builder is left exactly as it was, including any AdTemplate or
        // TrackSender it already held; nothing is reset.
        if (json == null) return;

        // 基础对象
        adLogBuilder.adTemplate = new AdTemplate();
        // A new AdTemplate replaces any earlier one on every parse, even when the nested object is
        // missing and optJSONObject hands parseJson a null.
        adLogBuilder.adTemplate.parseJson(json.optJSONObject(
                StringDecoder.decodeString(new byte[]{}, 89)));
        // optJSONObject yields null when the key is absent or holds a non-object value, so
        // extraJson can be null after parsing.
        adLogBuilder.extraJson = json.optJSONObject(StringDecoder.decodeString(
                new byte[]{}, 51));
        // optInt returns 0 when the key is missing or the value cannot be read as a number; a
        // numeric string such as "7" is coerced to 7. The int fields below follow the same rule.
        adLogBuilder.actionType = json.optInt(
                StringDecoder.decodeString(new byte[]{}, 88));
        adLogBuilder.itemType = json.optInt(
                StringDecoder.decodeString(new byte[]{}, 85));
        adLogBuilder.sceneType = json.optInt(
                StringDecoder.decodeString(new byte[]{}, 239));
        adLogBuilder.loadType = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 250));
        adLogBuilder.requestType = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 123));
        adLogBuilder.retryCount = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 21));
        // optString returns "" for a missing key, but an explicit JSON null comes back as the
        // four-letter text "null", which the next check handles.
        adLogBuilder.errorMsg = json.optString(
                StringDecoder.decodeString(new byte[]{}, 64));
        // Compares against JSONObject.NULL's text, so both a JSON null and a real string "null"
        // become "". Every string field below repeats this check, so strings are never null after
        // a parse.
        if (JSONObject.NULL.toString().equals(adLogBuilder.errorMsg)) {
            adLogBuilder.errorMsg = "";
        }
        // optLong truncates fractions, so 1500.9 becomes 1500; a missing key gives 0, which toJson
        // later treats as "not set" and leaves out.
        adLogBuilder.duration = json.optLong(StringDecoder.decodeString(
                new byte[]{}, 227));
        adLogBuilder.errorCode = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 4));
        // Read as a long so values past the int range keep their full size.
        adLogBuilder.startTime = json.optLong(StringDecoder.decodeString(
                new byte[]{}, 87));
        adLogBuilder.adnType = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 179));
        // Same string handling as errorMsg: absent gives "", null or "null" is cleared to "" on
        // the next lines.
        adLogBuilder.adnName = json.optString(StringDecoder.decodeString(
                new byte[]{}, 210));
        if (JSONObject.NULL.toString().equals(adLogBuilder.adnName)) {
            adLogBuilder.adnName = "";
        }
        adLogBuilder.adnPosId = json.optString(StringDecoder.decodeString(
                new byte[]{}, 76));
        if (JSONObject.NULL.toString().equals(adLogBuilder.adnPosId)) {
            adLogBuilder.adnPosId = "";
        }
        adLogBuilder.adnRequestId = json.optString(StringDecoder.decodeString(
                new byte[]{}, 197));
        if (JSONObject.NULL.toString().equals(adLogBuilder.adnRequestId)) {
            adLogBuilder.adnRequestId = "";
        }
        adLogBuilder.adnMaterialId = json.optString(StringDecoder.decodeString(
                new byte[]{}, 180));
        if (JSONObject.NULL.toString().equals(adLogBuilder.adnMaterialId)) {
            adLogBuilder.adnMaterialId = "";
        }
        // Read as an int; a missing key leaves 0, which the writer skips.
        adLogBuilder.adnRank = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 92));
        // optInt truncates a decimal such as 12.5 to 12 because it takes the number's int value.
        adLogBuilder.adnEcpm = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 113));
        adLogBuilder.adnMaterialType = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 137));
        adLogBuilder.adnMaterialUrl = json.optString(StringDecoder.decodeString(
                new byte[]{}, 68));
        if (JSONObject.NULL.toString().equals(adLogBuilder.adnMaterialUrl)) {
            adLogBuilder.adnMaterialUrl = "";
        }
        // Zero here also covers a missing key, so a record with no images and one without this key
        // look the same after parsing.
        adLogBuilder.imageCount = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 4));
        adLogBuilder.pageType = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 196));
        adLogBuilder.pageName = json.optString(StringDecoder.decodeString(
                new byte[]{}, 145));
        if (JSONObject.NULL.toString().equals(adLogBuilder.pageName)) {
            adLogBuilder.pageName = "";
        }
        adLogBuilder.playType = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 43));
        adLogBuilder.videoUrl = json.optString(StringDecoder.decodeString(
                new byte[]{}, 30));
        if (JSONObject.NULL.toString().equals(adLogBuilder.videoUrl)) {
            adLogBuilder.videoUrl = "";
        }
        // Stored as an int, unlike loadTime and the other timing values below, which are read with
        // optLong.
        adLogBuilder.videoDuration = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 81));
        // Same int rule as actionType: missing or unreadable values give 0.
        adLogBuilder.downloadSource = json.optInt(
                StringDecoder.decodeString(new byte[]{}, 243));
        adLogBuilder.installStatus = json.optInt(
                StringDecoder.decodeString(new byte[]{}, 31));
        adLogBuilder.packageName = json.optString(StringDecoder.decodeString(
                new byte[]{}, 225));
        if (JSONObject.NULL.toString().equals(adLogBuilder.packageName)) {
            adLogBuilder.packageName = "";
        }
        adLogBuilder.appName = json.optString(StringDecoder.decodeString(
                new byte[]{}, 190));
        if (JSONObject.NULL.toString().equals(adLogBuilder.appName)) {
            adLogBuilder.appName = "";
        }
        adLogBuilder.appVersionCode = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 167));
        adLogBuilder.clickSource = json.optInt(
                StringDecoder.decodeString(new byte[]{}, 9));
        adLogBuilder.clickUrl = json.optString(
                StringDecoder.decodeString(new byte[]{}, 122));
        if (JSONObject.NULL.toString().equals(adLogBuilder.clickUrl)) {
            adLogBuilder.clickUrl = "";
        }
        adLogBuilder.deeplinkUrl = json.optString(StringDecoder.decodeString(
                new byte[]{}, 244));
        if (JSONObject.NULL.toString().equals(adLogBuilder.deeplinkUrl)) {
            adLogBuilder.deeplinkUrl = "";
        }
        adLogBuilder.deeplinkResult = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 198));
        adLogBuilder.webViewType = json.optInt(
                StringDecoder.decodeString(new byte[]{}, 89));
        // loadTime, renderTime and costTime are read with optLong, so large values survive, and
        // each falls back to 0 when absent.
        adLogBuilder.loadTime = json.optLong(StringDecoder.decodeString(
                new byte[]{}, 117));
        adLogBuilder.renderTime = json.optLong(StringDecoder.decodeString(
                new byte[]{}, 203));
        adLogBuilder.costTime = json.optLong(StringDecoder.decodeString(
                new byte[]{}, 49));
        adLogBuilder.closeType = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 131));
        adLogBuilder.showCount = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 158));
        adLogBuilder.downloadStatus = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 251));
        adLogBuilder.downloadProgress = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 117));
        // A fresh TrackSender is made on every parse and fills itself from the nested object,
        // which can be null when the key is missing or not an object.
        adLogBuilder.trackSender = new AdLogTracker.TrackSender();
        adLogBuilder.trackSender.parseJson(json.optJSONObject(
                StringDecoder.decodeString(new byte[]{}, 173)));
        adLogBuilder.triggerType = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 87));
        // Read as a long, so identifiers past the int range stay exact; 0 doubles as "absent".
        adLogBuilder.creativeId = json.optLong(StringDecoder.decodeString(
                new byte[]{}, 209));
        adLogBuilder.playCount = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 157));
        adLogBuilder.playStatus = json.optInt(
                StringDecoder.decodeString(new byte[]{}, 84));
        adLogBuilder.elementType = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 17));
        // Unlike the int and long getters, optDouble returns NaN rather than 0 when the key is
        // missing or not numeric.
        adLogBuilder.score = json.optDouble(StringDecoder.decodeString(
                new byte[]{}, 95));
        // traceId gets the same "null"-to-empty clean-up as the other strings.
        adLogBuilder.traceId = json.optString(StringDecoder.decodeString(
                new byte[]{}, 78));
        if (JSONObject.NULL.toString().equals(adLogBuilder.traceId)) {
            adLogBuilder.traceId = "";
        }
        // bidType through convertType are plain optInt reads, each 0 when missing.
        adLogBuilder.bidType = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 194));
        adLogBuilder.bidResult = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 233));
        adLogBuilder.adxResult = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 234));
        adLogBuilder.adxStatus = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 79));
        adLogBuilder.cacheStatus = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 211));
        adLogBuilder.cacheType = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 96));
        adLogBuilder.reportType = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 99));
        adLogBuilder.convertType = json.optInt(StringDecoder.decodeString(
                new byte[]{}, 226));
        // Last field read; cleared to "" like the other strings, so every string field ends
        // non-null.
        adLogBuilder.extraMessage = json.optString(StringDecoder.decodeString(
                new byte[]{}, 210));
        if (JSONObject.NULL.toString().equals(adLogBuilder.extraMessage)) {
            adLogBuilder.extraMessage = "";
        }
    }

    // ==================== 构建方法 (Bean -> JSON) ====================

    private static JSONObject buildAdLogJson(AdLogBuilder adLogBuilder, JSONObject json) {
        // When the caller passes no object a new one is made; otherwise keys are added into the
        // caller's object and existing keys with the same name are overwritten.
        if (json == null) {
            json = new JSONObject();
        }

        // 基础对象
        JsonUtils.putModel(json,
                StringDecoder.decodeString(new byte[]{}, 128),
                adLogBuilder.adTemplate);
        // extraJson goes through putValue with no null check, unlike the scalar fields that
        // follow; what happens with a null value is up to JsonUtils.
        JsonUtils.putValue(json,
                StringDecoder.decodeString(new byte[]{}, 244),
                adLogBuilder.extraJson);
        // Zero means "not set": actionType 3 is written, while 0 is skipped, and parsing the
        // result gives 0 again because optInt's default for a missing key is 0.
        if (adLogBuilder.actionType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 107), adLogBuilder.actionType);
        }
        // Same zero-skip rule; every int and long field below uses it, so a real value of 0 is
        // never written out.
        if (adLogBuilder.itemType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 222), adLogBuilder.itemType);
        }
        if (adLogBuilder.sceneType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 21), adLogBuilder.sceneType);
        }
        if (adLogBuilder.loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 128), adLogBuilder.loadType);
        }
        if (adLogBuilder.requestType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 170), adLogBuilder.requestType);
        }
        if (adLogBuilder.retryCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 57), adLogBuilder.retryCount);
        }
        // Strings are written only when non-null and non-empty. After a parse they are never null,
        // so in that case only "" is skipped. An empty message round-trips as a missing key and
        // parses back to "".
        if (adLogBuilder.errorMsg != null && !adLogBuilder.errorMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 54), adLogBuilder.errorMsg);
        }
        // Long comparison with 0, so a duration of 0 ms is left out the same way an unset one is.
        if (adLogBuilder.duration != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 39), adLogBuilder.duration);
        }
        if (adLogBuilder.errorCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 185), adLogBuilder.errorCode);
        }
        // startTime is only written when non-zero, so a start time of exactly 0 cannot be told
        // apart from an unset one.
        if (adLogBuilder.startTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 243), adLogBuilder.startTime);
        }
        if (adLogBuilder.adnType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 219), adLogBuilder.adnType);
        }
        // adnName follows the string rule: null or "" produces no key.
        if (adLogBuilder.adnName != null && !adLogBuilder.adnName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 183), adLogBuilder.adnName);
        }
        if (adLogBuilder.adnPosId != null && !adLogBuilder.adnPosId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 121), adLogBuilder.adnPosId);
        }
        if (adLogBuilder.adnRequestId != null && !adLogBuilder.adnRequestId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 103), adLogBuilder.adnRequestId);
        }
        if (adLogBuilder.adnMaterialId != null && !adLogBuilder.adnMaterialId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 137), adLogBuilder.adnMaterialId);
        }
        // adnRank, adnEcpm and adnMaterialType each use the zero-skip rule on their own, so any
        // subset of them may be missing from the output.
        if (adLogBuilder.adnRank != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 147), adLogBuilder.adnRank);
        }
        if (adLogBuilder.adnEcpm != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 201), adLogBuilder.adnEcpm);
        }
        if (adLogBuilder.adnMaterialType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 144), adLogBuilder.adnMaterialType);
        }
        // A URL is written only when it has at least one character; whitespace-only text still
        // counts as present.
        if (adLogBuilder.adnMaterialUrl != null && !adLogBuilder.adnMaterialUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 216), adLogBuilder.adnMaterialUrl);
        }
        if (adLogBuilder.imageCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 130), adLogBuilder.imageCount);
        }
        if (adLogBuilder.pageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 196), adLogBuilder.pageType);
        }
        // pageName uses the same non-null and non-empty test as the other strings.
        if (adLogBuilder.pageName != null && !adLogBuilder.pageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 240), adLogBuilder.pageName);
        }
        if (adLogBuilder.playType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 84), adLogBuilder.playType);
        }
        if (adLogBuilder.videoUrl != null && !adLogBuilder.videoUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 112), adLogBuilder.videoUrl);
        }
        if (adLogBuilder.videoDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 162), adLogBuilder.videoDuration);
        }
        if (adLogBuilder.downloadSource != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 74), adLogBuilder.downloadSource);
        }
        if (adLogBuilder.installStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 84), adLogBuilder.installStatus);
        }
        // packageName and appName are written independently, so one can appear without the other.
        if (adLogBuilder.packageName != null && !adLogBuilder.packageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 82), adLogBuilder.packageName);
        }
        if (adLogBuilder.appName != null && !adLogBuilder.appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 239), adLogBuilder.appName);
        }
        if (adLogBuilder.appVersionCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 203), adLogBuilder.appVersionCode);
        }
        if (adLogBuilder.clickSource != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 18), adLogBuilder.clickSource);
        }
        if (adLogBuilder.clickUrl != null && !adLogBuilder.clickUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 26), adLogBuilder.clickUrl);
        }
        if (adLogBuilder.deeplinkUrl != null && !adLogBuilder.deeplinkUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 157), adLogBuilder.deeplinkUrl);
        }
        if (adLogBuilder.deeplinkResult != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 14), adLogBuilder.deeplinkResult);
        }
        if (adLogBuilder.webViewType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 169), adLogBuilder.webViewType);
        }
        // Timing longs are compared with 0 and written only when they differ from it.
        if (adLogBuilder.loadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 178), adLogBuilder.loadTime);
        }
        if (adLogBuilder.renderTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 162), adLogBuilder.renderTime);
        }
        if (adLogBuilder.costTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 192), adLogBuilder.costTime);
        }
        if (adLogBuilder.closeType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 158), adLogBuilder.closeType);
        }
        if (adLogBuilder.showCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 102), adLogBuilder.showCount);
        }
        if (adLogBuilder.downloadStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 248), adLogBuilder.downloadStatus);
        }
        if (adLogBuilder.downloadProgress != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 166), adLogBuilder.downloadProgress);
        }
        // trackSender is always passed to putModel regardless of its state; whether a null model
        // adds a key depends on JsonUtils.
        JsonUtils.putModel(json, StringDecoder.decodeString(
                new byte[]{}, 186), adLogBuilder.trackSender);
        if (adLogBuilder.triggerType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 121), adLogBuilder.triggerType);
        }
        // creativeId is written as a long, keeping the full range that parsing read with optLong.
        if (adLogBuilder.creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 51), adLogBuilder.creativeId);
        }
        if (adLogBuilder.playCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 180), adLogBuilder.playCount);
        }
        if (adLogBuilder.playStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 229), adLogBuilder.playStatus);
        }
        if (adLogBuilder.elementType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 78), adLogBuilder.elementType);
        }
        // Only a score that compares equal to 0.0 is skipped; -0.0 also equals 0.0 and is skipped
        // too.
        if (adLogBuilder.score != 0.0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 107), adLogBuilder.score);
        }
        // traceId is written only when it has content.
        if (adLogBuilder.traceId != null && !adLogBuilder.traceId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 74), adLogBuilder.traceId);
        }
        // The bid, adx, cache, report and convert ints each follow the zero-skip rule.
        if (adLogBuilder.bidType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 154), adLogBuilder.bidType);
        }
        if (adLogBuilder.bidResult != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 174), adLogBuilder.bidResult);
        }
        if (adLogBuilder.adxResult != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 108), adLogBuilder.adxResult);
        }
        if (adLogBuilder.adxStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 91), adLogBuilder.adxStatus);
        }
        if (adLogBuilder.cacheStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 105), adLogBuilder.cacheStatus);
        }
        if (adLogBuilder.cacheType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 151), adLogBuilder.cacheType);
        }
        if (adLogBuilder.reportType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 212), adLogBuilder.reportType);
        }
        if (adLogBuilder.convertType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 207), adLogBuilder.convertType);
        }
        // extraMessage is the last key written; like the other strings it is left out when null or
        // empty.
        if (adLogBuilder.extraMessage != null && !adLogBuilder.extraMessage.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(
                    new byte[]{}, 39), adLogBuilder.extraMessage);
        }

        // Returns the same object it filled, so when the caller supplied one, that object has
        // already been changed in place.
        return json;
    }
}
