/*
 * Converts an AdInfo model to and from a JSONObject, in both directions. Parsing fills the given
 * AdInfo in place: each nested section gets a fresh model object that parses its own sub-object,
 * and each scalar is read with an org.json opt getter. Serialising writes the nested models
 * through JsonUtils, and writes scalars only when they differ from zero or the empty string. Every
 * key is produced by a StringDecoder.decodeString call with an index. The two JsonConverter
 * methods cast the JsonModel to AdInfo and delegate, so callers must pass an AdInfo.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stateless converter with no fields, so one instance can serve any number of AdInfo objects.
 */
public final class AdInfoJsonHelper
        implements JsonConverter {
    /**
     * When the JSON is null, the method returns before touching the model, so any earlier field
     * values stay. Otherwise every nested field is replaced with a new object, even when its key
     * is absent.
     */
    private static void parseAdInfo(AdInfo adInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adInfo.adBaseInfo = new AdInfo.AdBaseInfo();
        // optJSONObject gives null when the key is missing or holds a non-object, and that null is
        // passed straight to the nested parseJson.
        adInfo.adBaseInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 232)));
        adInfo.advertiserInfo = new AdInfo.AdvertiserInfo();
        adInfo.advertiserInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 71)));
        adInfo.adConversionInfo = new AdInfo.AdConversionInfo();
        adInfo.adConversionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 129)));
        adInfo.adMaterialInfo = new AdInfo.AdMaterialInfo();
        adInfo.adMaterialInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 92)));
        // The list is always recreated, so entries from an earlier parse are dropped. A missing or
        // non-array value leaves it empty.
        adInfo.adTrackInfoList = new ArrayList<>();
        JSONArray jSONArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 98));
        if (jSONArray != null) {
            // One AdTrackInfo is added per array element, including elements that are not objects,
            // for which optJSONObject(i) yields null. An array of three elements therefore always
            // gives three entries.
            for (int i = 0; i < jSONArray.length(); i++) {
                AdInfo.AdTrackInfo adTrackInfo = new AdInfo.AdTrackInfo();
                adTrackInfo.parseJson(jSONArray.optJSONObject(i));
                adInfo.adTrackInfoList.add(adTrackInfo);
            }
        }
        adInfo.downloadSafeInfo = new AdInfo.DownloadSafeInfo();
        adInfo.downloadSafeInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 99)));
        adInfo.unDownloadConf = new AdInfo.UnDownloadConf();
        adInfo.unDownloadConf.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 239)));
        // optInt and optLong fall back to 0 when the key is missing or the value cannot be read as
        // a number.
        adInfo.status = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 61));
        adInfo.progress = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 136));
        adInfo.soFarBytes = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 155));
        adInfo.totalBytes = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 155));
        // optString returns "" for a missing key but the text "null" for an explicit JSON null.
        // The check below maps that case back to "". For example, a null value read as "null" is
        // stored as "".
        adInfo.downloadFilePath = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 36));
        if (JSONObject.NULL.toString().equals(adInfo.downloadFilePath)) {
            adInfo.downloadFilePath = "";
        }
        // Same null-text normalisation as for the file path above.
        adInfo.downloadId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 59));
        if (JSONObject.NULL.toString().equals(adInfo.downloadId)) {
            adInfo.downloadId = "";
        }
        adInfo.mStartDownloadTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 44));
        adInfo.adPreloadInfo = new AdInfo.AdPreloadInfo();
        adInfo.adPreloadInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 122)));
        adInfo.adSplashInfo = new AdInfo.AdSplashInfo();
        adInfo.adSplashInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 189)));
        adInfo.adBannerInfo = new AdInfo.AdBannerInfo();
        adInfo.adBannerInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 37)));
        adInfo.adDrawInfo = new AdInfo.AdDrawInfo();
        adInfo.adDrawInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 157)));
        // Both style fields get separate AdStyleInfo instances, so parsing one never overwrites
        // the other.
        adInfo.adStyleInfo = new AdStyleInfo();
        adInfo.adStyleInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 139)));
        adInfo.adStyleInfo2 = new AdStyleInfo();
        adInfo.adStyleInfo2.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 221)));
        adInfo.adAggregateInfo = new AdInfo.AdAggregateInfo();
        adInfo.adAggregateInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 25)));
        adInfo.adRewardInfo = new AdInfo.AdRewardInfo();
        adInfo.adRewardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 196)));
        // Normalised like the other strings, so the field is never the literal "null" after
        // parsing.
        adInfo.serverExt = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 226));
        if (JSONObject.NULL.toString().equals(adInfo.serverExt)) {
            adInfo.serverExt = "";
        }
        adInfo.adStyleConfInfo = new AdInfo.AdStyleConfInfo();
        adInfo.adStyleConfInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 6)));
        adInfo.fullScreenVideoInfo = new AdInfo.FullScreenVideoInfo();
        adInfo.fullScreenVideoInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 179)));
        adInfo.adFeedInfo = new AdInfo.AdFeedInfo();
        adInfo.adFeedInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 93)));
        adInfo.adInsertScreenInfo = new AdInfo.AdInsertScreenInfo();
        adInfo.adInsertScreenInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 114)));
        adInfo.adProductInfo = new AdProductInfo();
        adInfo.adProductInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 143)));
        // Read with the same 0 default as status and progress.
        adInfo.ocpcActionType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 207));
        adInfo.adMatrixInfo = new AdMatrixInfo();
        adInfo.adMatrixInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 180)));
        // Last step of parsing; after it every string field read here is either real text or "".
        adInfo.trace = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 232));
        if (JSONObject.NULL.toString().equals(adInfo.trace)) {
            adInfo.trace = "";
        }
    }

    /**
     * A null target gets a new JSONObject; a non-null one is written into and keeps any keys it
     * already had.
     */
    private static JSONObject toJson(AdInfo adInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Nested models go through JsonUtils.putModel, one call per section, in the same order as
        // parsing.
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 211), adInfo.adBaseInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 206), adInfo.advertiserInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 164), adInfo.adConversionInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 194), adInfo.adMaterialInfo);
        // The track list is handed to JsonUtils.putValue as a whole, not element by element.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 113), adInfo.adTrackInfoList);
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 86), adInfo.downloadSafeInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 52), adInfo.unDownloadConf);
        // Zero values are left out. The parser's optInt default of 0 restores them, so an omitted
        // status still reads back as 0.
        if (adInfo.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 186), adInfo.status);
        }
        if (adInfo.progress != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 139), adInfo.progress);
        }
        // Long counters follow the same rule: 0 is omitted and comes back as 0 through optLong.
        if (adInfo.soFarBytes != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 40), adInfo.soFarBytes);
        }
        if (adInfo.totalBytes != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 158), adInfo.totalBytes);
        }
        // Null and "" strings are skipped. On parsing, a missing key becomes "" again, so both
        // cases read back as "".
        if (adInfo.downloadFilePath != null && !adInfo.downloadFilePath.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 67), adInfo.downloadFilePath);
        }
        if (adInfo.downloadId != null && !adInfo.downloadId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 181), adInfo.downloadId);
        }
        if (adInfo.mStartDownloadTime != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 71), adInfo.mStartDownloadTime);
        }
        // Nested sections are written regardless of their content; no zero or empty check applies
        // to them.
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 220), adInfo.adPreloadInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 117), adInfo.adSplashInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 91), adInfo.adBannerInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 105), adInfo.adDrawInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 143), adInfo.adStyleInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 30), adInfo.adStyleInfo2);
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 82), adInfo.adAggregateInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 65), adInfo.adRewardInfo);
        // Skipped when null or empty, matching the parser's "" default.
        if (adInfo.serverExt != null && !adInfo.serverExt.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 122), adInfo.serverExt);
        }
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 103), adInfo.adStyleConfInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 37), adInfo.fullScreenVideoInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 213), adInfo.adFeedInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 15), adInfo.adInsertScreenInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 54), adInfo.adProductInfo);
        // Omitted when 0, for the same round-trip reason as status.
        if (adInfo.ocpcActionType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 170), adInfo.ocpcActionType);
        }
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 153), adInfo.adMatrixInfo);
        // Last conditional write; nothing after it changes the object.
        if (adInfo.trace != null && !adInfo.trace.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 163), adInfo.trace);
        }
        // Returns the passed-in object when one was given, so the caller's JSONObject is modified
        // directly.
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException if the model is not an AdInfo.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseAdInfo((AdInfo) jsonModel, jSONObject);
    }

    /**
     * Delegates to the private overload; the cast has the same AdInfo requirement as parseJson.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdInfo) jsonModel, jSONObject);
    }
}
