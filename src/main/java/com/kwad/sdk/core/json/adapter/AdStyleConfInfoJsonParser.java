/*
 * Converts the nested AdInfo.AdStyleConfInfo model to and from a JSONObject for the JsonConverter
 * interface, through public overrides that cast and delegate to private static overloads. Reading
 * fills scalar switches, timings and type codes with opt calls. It also builds two nested models,
 * AdShowVideoH5Info and NativeAdInfo, by passing their sub-objects to each model's own parseJson.
 * Writing follows the same field order: most scalars are emitted only when nonzero or true, three
 * int fields are always emitted, and the nested models go through JsonUtils.putModel. Every key is
 * produced by StringDecoder at call time.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class AdStyleConfInfoJsonParser implements JsonConverter {
    /**
     * Replaces every field on the model with no merging of earlier values, since each assignment
     * takes either the JSON value or a fallback.
     */
    private static void readFromJson(
            AdInfo.AdStyleConfInfo adStyleConfInfo,
            JSONObject jSONObject) {
        // With a null source the model keeps all its previous values, including its existing
        // nested objects.
        if (jSONObject == null) return;
        // Unlike the plain optInt calls, the fallback here is not 0 but an int parsed from a
        // decoded string. new Integer(String) parses it on every call, even when the key is
        // present, and throws NumberFormatException if that text is not a decimal int.
        adStyleConfInfo.fullScreenSkipShowTime =
                jSONObject.optInt(
                        StringDecoder.decodeString(
                                new byte[] {},
                                147), new Integer(
                                StringDecoder.decodeString(
                                        new byte[] {},
                                        247)).intValue());
        // The same kind of parsed fallback applies here, so a missing switch takes that value
        // rather than 0.
        adStyleConfInfo.rewardSkipConfirmSwitch =
                jSONObject.optInt(
                        StringDecoder.decodeString(
                                new byte[] {},
                                228), new Integer(
                                StringDecoder.decodeString(
                                        new byte[] {},
                                        98)).intValue());
        // Seconds are read as long; a missing key gives 0, which the writer treats as unset and
        // omits.
        adStyleConfInfo.closeDelaySeconds =
                jSONObject.optLong(
                        StringDecoder.decodeString(
                                new byte[] {},
                                94));
        adStyleConfInfo.playableCloseSeconds =
                jSONObject.optLong(
                        StringDecoder.decodeString(
                                new byte[] {},
                                69));
        adStyleConfInfo.rewardVideoInteractSwitch =
                jSONObject.optBoolean(
                        StringDecoder.decodeString(
                                new byte[] {},
                                161));
        // A fresh AdShowVideoH5Info is assigned even when the key is missing, so this field is
        // replaced on every non-null read. In that case optJSONObject passes null to parseJson,
        // and how null is handled is up to that model.
        adStyleConfInfo.adShowVideoH5Info = new AdInfo.AdShowVideoH5Info();
        adStyleConfInfo.adShowVideoH5Info.parseJson(
                jSONObject.optJSONObject(
                        StringDecoder.decodeString(
                                new byte[] {},
                                131)));
        adStyleConfInfo.adPushSwitch =
                jSONObject.optBoolean(
                        StringDecoder.decodeString(
                                new byte[] {},
                                249));
        adStyleConfInfo.adPushShowAfterTime =
                jSONObject.optInt(
                        StringDecoder.decodeString(
                                new byte[] {},
                                58));
        // Third int with a parsed fallback; together with the two above, these are the ints the
        // writer emits without a zero check.
        adStyleConfInfo.adPushIntervalTime =
                jSONObject.optInt(
                        StringDecoder.decodeString(
                                new byte[] {},
                                46), new Integer(
                                StringDecoder.decodeString(
                                        new byte[] {},
                                        33)).intValue());
        // Same pattern as the H5 info: a new NativeAdInfo replaces the old one before its
        // sub-object is parsed.
        adStyleConfInfo.nativeAdInfo = new AdInfo.NativeAdInfo();
        adStyleConfInfo.nativeAdInfo.parseJson(
                jSONObject.optJSONObject(
                        StringDecoder.decodeString(
                                new byte[] {},
                                140)));
        adStyleConfInfo.useNativeForOuterLiveAd =
                jSONObject.optBoolean(
                        StringDecoder.decodeString(
                                new byte[] {},
                                41));
        // The type codes from here on default to 0, the value the writer treats as unset and
        // skips.
        adStyleConfInfo.adPushDownloadJumpType =
                jSONObject.optInt(
                        StringDecoder.decodeString(
                                new byte[] {},
                                4));
        adStyleConfInfo.actionBarType =
                jSONObject.optInt(
                        StringDecoder.decodeString(
                                new byte[] {},
                                192));
        adStyleConfInfo.endCardType =
                jSONObject.optInt(
                        StringDecoder.decodeString(
                                new byte[] {},
                                205));
        adStyleConfInfo.confirmCardType =
                jSONObject.optInt(
                        StringDecoder.decodeString(
                                new byte[] {},
                                188));
        adStyleConfInfo.innerAdType =
                jSONObject.optInt(
                        StringDecoder.decodeString(
                                new byte[] {},
                                160));
    }

    /**
     * Writes into the caller's object and returns it when one is given, otherwise into a new
     * object; existing keys stay unless one of the written keys replaces them.
     */
    private static JSONObject writeToJson(
            AdInfo.AdStyleConfInfo adStyleConfInfo,
            JSONObject result) {
        if (result == null) {
            result = new JSONObject();
        }
        // Written without a zero check, in line with this field's read side using a parsed
        // fallback instead of 0; an explicit 0 therefore still appears in the output.
        JsonUtils.putValue(
                result,
                StringDecoder.decodeString(
                        new byte[] {},
                        3),
                adStyleConfInfo.fullScreenSkipShowTime);
        JsonUtils.putValue(
                result,
                StringDecoder.decodeString(
                        new byte[] {},
                        125),
                adStyleConfInfo.rewardSkipConfirmSwitch);
        // Zero-valued longs are skipped; e.g. closeDelaySeconds 0 with playableCloseSeconds 5
        // writes only the latter.
        if (adStyleConfInfo.closeDelaySeconds != 0) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            21),
                    adStyleConfInfo.closeDelaySeconds);
        }
        if (adStyleConfInfo.playableCloseSeconds != 0) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            192),
                    adStyleConfInfo.playableCloseSeconds);
        }
        // Booleans are written only when true, since false is what optBoolean returns for a
        // missing key.
        if (adStyleConfInfo.rewardVideoInteractSwitch) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            135),
                    adStyleConfInfo.rewardVideoInteractSwitch);
        }
        // Nested models are passed to putModel unconditionally, and what happens for a null model
        // is decided inside JsonUtils.
        JsonUtils.putModel(
                result,
                StringDecoder.decodeString(
                        new byte[] {},
                        49),
                adStyleConfInfo.adShowVideoH5Info);
        if (adStyleConfInfo.adPushSwitch) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            26),
                    adStyleConfInfo.adPushSwitch);
        }
        if (adStyleConfInfo.adPushShowAfterTime != 0) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            52),
                    adStyleConfInfo.adPushShowAfterTime);
        }
        // Always written, like the first two ints, because its read side also uses a parsed
        // fallback rather than 0.
        JsonUtils.putValue(
                result,
                StringDecoder.decodeString(
                        new byte[] {},
                        157),
                adStyleConfInfo.adPushIntervalTime);
        // NativeAdInfo is serialized the same way as the H5 info above.
        JsonUtils.putModel(
                result,
                StringDecoder.decodeString(
                        new byte[] {},
                        68),
                adStyleConfInfo.nativeAdInfo);
        if (adStyleConfInfo.useNativeForOuterLiveAd) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            247),
                    adStyleConfInfo.useNativeForOuterLiveAd);
        }
        // Each remaining type code is written only when nonzero, matching the 0 default used on
        // read.
        if (adStyleConfInfo.adPushDownloadJumpType != 0) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            116),
                    adStyleConfInfo.adPushDownloadJumpType);
        }
        if (adStyleConfInfo.actionBarType != 0) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            156),
                    adStyleConfInfo.actionBarType);
        }
        if (adStyleConfInfo.endCardType != 0) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            250),
                    adStyleConfInfo.endCardType);
        }
        if (adStyleConfInfo.confirmCardType != 0) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            26),
                    adStyleConfInfo.confirmCardType);
        }
        if (adStyleConfInfo.innerAdType != 0) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            103),
                    adStyleConfInfo.innerAdType);
        }
        return result;
    }

    /**
     * Casts to AdInfo.AdStyleConfInfo; any other JsonModel throws ClassCastException.
     */
    @Override
    public final void readFromJson(
            JsonModel jsonModel,
            JSONObject jSONObject) {
        readFromJson((AdInfo.AdStyleConfInfo) jsonModel, jSONObject);
    }

    /**
     * Delegates after the same cast and returns the object the static writer filled.
     */
    @Override
    public final JSONObject writeToJson(
            JsonModel jsonModel,
            JSONObject jSONObject) {
        return writeToJson((AdInfo.AdStyleConfInfo) jsonModel, jSONObject);
    }
}
