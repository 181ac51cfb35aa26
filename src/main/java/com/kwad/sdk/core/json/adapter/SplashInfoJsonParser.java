/*
 * Converts AdInfo.AdSplashInfo between its fields and a JSONObject for the JsonConverter
 * interface. parseJson and toJson cast the model and call a private reader or writer, keyed by
 * strings decoded at runtime. The reader turns the text of a JSON null into an empty string for
 * the three text fields and rebuilds the nested cut-rule model each time. The writer omits most
 * zero, false and empty values but always writes the fields that the reader gives non-zero
 * defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class SplashInfoJsonParser implements JsonConverter {
    /**
     * Returns early on a null object, so the model keeps its previous values.
     */
    private static void readSplashInfo(AdInfo.AdSplashInfo adSplashInfo, JSONObject object) {
        if (object == null) {
            return;
        }
		// These optInt calls take a default parsed from decoded text, so a missing key yields that
		// number rather than 0; unparseable text throws NumberFormatException.
		adSplashInfo.logoPosition = object.optInt(StringDecoder.decodeString(new byte[]{}, 87), new Integer(StringDecoder.decodeString(new byte[]{}, 191)).intValue());
		adSplashInfo.mute = object.optInt(StringDecoder.decodeString(new byte[]{}, 84), new Integer(StringDecoder.decodeString(new byte[]{}, 145)).intValue());
		adSplashInfo.skipType = object.optInt(StringDecoder.decodeString(new byte[]{}, 48));
		adSplashInfo.skipTips = object.optString(StringDecoder.decodeString(new byte[]{}, 84));
        // optString gives back the text "null" when the key holds an explicit JSON null; comparing
        // with JSONObject.NULL.toString() turns that into an empty string, which the writer then
        // skips.
        if (JSONObject.NULL.toString().equals(adSplashInfo.skipTips)) {
			adSplashInfo.skipTips = "";
		}
		adSplashInfo.speakerMuteIconUrl = object.optString(StringDecoder.decodeString(new byte[]{}, 222));
        if (JSONObject.NULL.toString().equals(adSplashInfo.speakerMuteIconUrl)) {
			adSplashInfo.speakerMuteIconUrl = "";
		}
		adSplashInfo.speakerIconUrl = object.optString(StringDecoder.decodeString(new byte[]{}, 82));
        if (JSONObject.NULL.toString().equals(adSplashInfo.speakerIconUrl)) {
			adSplashInfo.speakerIconUrl = "";
		}
		adSplashInfo.imageDisplaySecond = object.optInt(StringDecoder.decodeString(new byte[]{}, 205), new Integer(StringDecoder.decodeString(new byte[]{}, 179)).intValue());
		adSplashInfo.videoDisplaySecond = object.optInt(StringDecoder.decodeString(new byte[]{}, 223), new Integer(StringDecoder.decodeString(new byte[]{}, 211)).intValue());
		adSplashInfo.countdownShow = object.optInt(StringDecoder.decodeString(new byte[]{}, 55));
		adSplashInfo.fullScreenClickSwitch = object.optInt(StringDecoder.decodeString(new byte[]{}, 161));
		adSplashInfo.skipButtonPosition = object.optInt(StringDecoder.decodeString(new byte[]{}, 208));
		adSplashInfo.splashShowClickButtonSwitch = object.optInt(StringDecoder.decodeString(new byte[]{}, 187), new Integer(StringDecoder.decodeString(new byte[]{}, 133)).intValue());
		adSplashInfo.skipSecond = object.optInt(StringDecoder.decodeString(new byte[]{}, 157));
		adSplashInfo.impressionStatisticalChangeSwitch = object.optBoolean(StringDecoder.decodeString(new byte[]{}, 193));
		// optDouble returns NaN, not 0, when the key is missing or not numeric.
		adSplashInfo.impressionLimitSize = object.optDouble(StringDecoder.decodeString(new byte[]{}, 247));
		// A fresh cut-rule model replaces any previous one on every read, even when optJSONObject
		// finds no object and passes null.
		adSplashInfo.cutRuleInfo = new AdInfo.CutRuleInfo();
		adSplashInfo.cutRuleInfo.parseJson(object.optJSONObject(StringDecoder.decodeString(new byte[]{}, 151)));
    }

    private static JSONObject writeSplashInfo(AdInfo.AdSplashInfo adSplashInfo, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
		// logoPosition, mute, both display-second fields and splashShowClickButtonSwitch are
		// written unconditionally because the reader gives them non-zero defaults, so a stored 0
		// survives the round trip instead of becoming that default.
		JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 83), adSplashInfo.logoPosition);
		JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 38), adSplashInfo.mute);
		if (adSplashInfo.skipType != 0) {
			JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 252), adSplashInfo.skipType);
		}
		// Null and empty strings are both omitted; optString returns an empty string for the
		// missing key on the next read.
		if (adSplashInfo.skipTips != null && !adSplashInfo.skipTips.equals("")) {
			JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 41), adSplashInfo.skipTips);
		}
		if (adSplashInfo.speakerMuteIconUrl != null && !adSplashInfo.speakerMuteIconUrl.equals("")) {
			JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 99), adSplashInfo.speakerMuteIconUrl);
		}
		if (adSplashInfo.speakerIconUrl != null && !adSplashInfo.speakerIconUrl.equals("")) {
			JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 66), adSplashInfo.speakerIconUrl);
		}
		JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 194), adSplashInfo.imageDisplaySecond);
		JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 54), adSplashInfo.videoDisplaySecond);
		if (adSplashInfo.countdownShow != 0) {
			JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 177), adSplashInfo.countdownShow);
		}
		if (adSplashInfo.fullScreenClickSwitch != 0) {
			JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 63), adSplashInfo.fullScreenClickSwitch);
		}
		if (adSplashInfo.skipButtonPosition != 0) {
			JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 92), adSplashInfo.skipButtonPosition);
		}
		JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 204), adSplashInfo.splashShowClickButtonSwitch);
		if (adSplashInfo.skipSecond != 0) {
			JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 169), adSplashInfo.skipSecond);
		}
		if (adSplashInfo.impressionStatisticalChangeSwitch) {
			JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 174), adSplashInfo.impressionStatisticalChangeSwitch);
		}
		// The comparison widens 0 to 0.0, so both 0.0 and -0.0 are left out.
		if (adSplashInfo.impressionLimitSize != 0) {
			JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 45), adSplashInfo.impressionLimitSize);
		}
		// Unlike the scalar fields, the nested model goes to putJsonModel with no check here.
		JsonUtils.putJsonModel(object,StringDecoder.decodeString(new byte[]{}, 151), adSplashInfo.cutRuleInfo);
        return object;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        AdInfo.AdSplashInfo adSplashInfo = (AdInfo.AdSplashInfo) jsonModel;
        readSplashInfo(adSplashInfo, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        // A null json makes the writer create and return a new object; otherwise the caller's
        // object is filled and returned.
        AdInfo.AdSplashInfo adSplashInfo = (AdInfo.AdSplashInfo) jsonModel;
        return writeSplashInfo(adSplashInfo, json);
    }
}
