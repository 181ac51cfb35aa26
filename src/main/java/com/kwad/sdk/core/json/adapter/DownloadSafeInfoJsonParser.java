/*
 * Maps AdInfo.DownloadSafeInfo to and from JSON with keys obtained from StringDecoder:
 * parseFromJson and toJson cast the model and call readParams and writeParams. Most fields are
 * read with opt getters that default to "", 0 or false, and are written only when they differ from
 * those defaults. Two flags are exceptions: their read default comes from a decoded string, so
 * they are always written. The nested compliance info is read through its own parseJson and
 * written through JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class DownloadSafeInfoJsonParser implements JsonConverter {
    /**
     * Returns without change when json is null. Otherwise every field is replaced, including
     * complianceInfo, which gets a new object.
     */
    private static void readParams(AdInfo.DownloadSafeInfo info, JSONObject json) {
        if (json == null)
            return;
        // A JSON null comes back from optString as the text "null", which each following check
        // maps to "".
        info.permissionInfo = json.optString(StringDecoder.decodeString(new byte[]{}, 241));
        if (JSONObject.NULL.toString().equals(info.permissionInfo))
            info.permissionInfo = "";
        info.appName = json.optString(StringDecoder.decodeString(new byte[]{}, 13));
        if (JSONObject.NULL.toString().equals(info.appName))
            info.appName = "";
        info.corporationName = json.optString(StringDecoder.decodeString(new byte[]{}, 98));
        if (JSONObject.NULL.toString().equals(info.corporationName))
            info.corporationName = "";
        // optLong returns 0 when the key is missing or not numeric, the same value writeParams
        // treats as absent.
        info.packageSize = json.optLong(StringDecoder.decodeString(new byte[]{}, 72));
        info.appVersion = json.optString(StringDecoder.decodeString(new byte[]{}, 173));
        if (JSONObject.NULL.toString().equals(info.appVersion))
            info.appVersion = "";
        info.appPrivacyUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 35));
        if (JSONObject.NULL.toString().equals(info.appPrivacyUrl))
            info.appPrivacyUrl = "";
        info.appPermissionInfoUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 133));
        if (JSONObject.NULL.toString().equals(info.appPermissionInfoUrl))
            info.appPermissionInfoUrl = "";
        info.introductionInfo = json.optString(StringDecoder.decodeString(new byte[]{}, 64));
        if (JSONObject.NULL.toString().equals(info.introductionInfo))
            info.introductionInfo = "";
        info.introductionInfoUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 49));
        if (JSONObject.NULL.toString().equals(info.introductionInfoUrl))
            info.introductionInfoUrl = "";
        info.secWindowPopNoWifiSwitch = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 216));
        info.secWindowPopSwitch = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 106));
        // The fallback is new Boolean(s).booleanValue(), which is true only when the decoded
        // string equals "true", ignoring case. It applies when the key is missing or its value is
        // not a boolean.
        info.downloadPauseEnable = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 220), (new Boolean(StringDecoder.decodeString(new byte[]{}, 203))).booleanValue());
        info.windowPopUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 44));
        if (JSONObject.NULL.toString().equals(info.windowPopUrl))
            info.windowPopUrl = "";
        // The tip bar switch uses the same kind of decoded fallback as the pause flag above.
        info.webPageTipbarSwitch = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 41), (new Boolean(StringDecoder.decodeString(new byte[]{}, 6))).booleanValue());
        info.webPageTipbarText = json.optString(StringDecoder.decodeString(new byte[]{}, 26));
        if (JSONObject.NULL.toString().equals(info.webPageTipbarText))
            info.webPageTipbarText = "";
        info.autoDownloadUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 145));
        if (JSONObject.NULL.toString().equals(info.autoDownloadUrl))
            info.autoDownloadUrl = "";
        // A fresh ComplianceInfo replaces any earlier one. optJSONObject passes null when the key
        // is missing or its value is not an object, and how that null is handled rests with
        // ComplianceInfo.parseJson.
        info.complianceInfo = new AdInfo.ComplianceInfo();
        info.complianceInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 97)));
        info.recordNumber = json.optString(StringDecoder.decodeString(new byte[]{}, 26));
        if (JSONObject.NULL.toString().equals(info.recordNumber))
            info.recordNumber = "";
    }

    /**
     * Writes info into json, creating an object if json is null, and returns the object written
     * to.
     */
    private static JSONObject writeParams(AdInfo.DownloadSafeInfo info, JSONObject json) {
        if (json == null)
            json = new JSONObject();
        // Null or empty strings, a zero packageSize and false switches are left out, because
        // reading an absent key restores the same "", 0 or false.
        if (info.permissionInfo != null && !info.permissionInfo.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 245), info.permissionInfo);
        if (info.appName != null && !info.appName.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 132), info.appName);
        if (info.corporationName != null && !info.corporationName.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 98), info.corporationName);
        if (info.packageSize != 0L)
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 100), info.packageSize);
        if (info.appVersion != null && !info.appVersion.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 166), info.appVersion);
        if (info.appPrivacyUrl != null && !info.appPrivacyUrl.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 203), info.appPrivacyUrl);
        if (info.appPermissionInfoUrl != null && !info.appPermissionInfoUrl.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 151), info.appPermissionInfoUrl);
        if (info.introductionInfo != null && !info.introductionInfo.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 252), info.introductionInfo);
        if (info.introductionInfoUrl != null && !info.introductionInfoUrl.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 71), info.introductionInfoUrl);
        if (info.secWindowPopNoWifiSwitch)
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 73), info.secWindowPopNoWifiSwitch);
        if (info.secWindowPopSwitch)
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 39), info.secWindowPopSwitch);
        // Written even when false: the read default may be true, so leaving out a false value
        // could make it read back as true.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 44), info.downloadPauseEnable);
        if (info.windowPopUrl != null && !info.windowPopUrl.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 83), info.windowPopUrl);
        // Always written, for the same reason as the pause flag above.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 154), info.webPageTipbarSwitch);
        if (info.webPageTipbarText != null && !info.webPageTipbarText.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 62), info.webPageTipbarText);
        if (info.autoDownloadUrl != null && !info.autoDownloadUrl.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 195), info.autoDownloadUrl);
        // complianceInfo is passed on without a check, so how a null model is handled rests with
        // JsonUtils.putModel.
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 178), info.complianceInfo);
        if (info.recordNumber != null && !info.recordNumber.equals(""))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 11), info.recordNumber);
        return json;
    }

    @Override
    public final void parseFromJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if model is not an AdInfo.DownloadSafeInfo.
        readParams((AdInfo.DownloadSafeInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeParams((AdInfo.DownloadSafeInfo) model, json);
    }
}
