/*
 * Converts an AdInfo.AdConversionInfo model to and from a JSONObject, with each key produced at
 * run time by StringDecoder.decodeString. parseJson and toJson cast the generic JsonModel to
 * AdConversionInfo and hand off to a private static reader and writer. The reader fills the model
 * from optional lookups, turning the text "null" into an empty string and building fresh nested
 * objects for the deep-link list, playable style and small-app jump info. The writer fills a
 * caller-supplied object or a new one, leaving out empty strings, false flags and zero numbers,
 * while writing several numeric fields and both nested models unconditionally.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConversionJsonHelper implements JsonConverter {
	
	/**
	 * Returns without touching info when the source is null, so the model keeps its earlier values
	 * in that case. Every lookup uses an opt method, so a missing key yields a default (empty
	 * string, 0, false) instead of throwing.
	 */
	private static void parseConversionInfo(final AdInfo.AdConversionInfo info, final JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
        }
        info.h5Url = jsonObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 73));
        // optString renders a JSON null value as the text "null"; mapping that text to an empty
        // string lets the writer's non-empty checks treat the field as absent. The same pattern
        // follows every optString below.
        if (JSONObject.NULL.toString().equals(info.h5Url)) {
            info.h5Url = "";
        }
		info.h5Type = jsonObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 35));
		info.deeplinkUrl = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 225));
		if (JSONObject.NULL.toString().equals(info.deeplinkUrl)) {
			info.deeplinkUrl = "";
        }

		// A new list replaces any earlier one before reading, so entries from a previous parse are
		// dropped, and when the array is missing the field is an empty list rather than null.
		info.deeplinkConf = new ArrayList<AdInfo.AdConversionInfo.DeeplinkItemInfo>();
		final JSONArray jsonArrayDeeplinkConf = jsonObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 238));
		if (jsonArrayDeeplinkConf != null) {
                for (int i = 0; i < jsonArrayDeeplinkConf.length(); i++) {
                    final AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfoObject = new AdInfo.AdConversionInfo.DeeplinkItemInfo();
                    // optJSONObject gives null for an element that is not an object; an item is
                    // still created and appended, so the list has one entry per array element.
                    deeplinkItemInfoObject.parseJson(jsonArrayDeeplinkConf.optJSONObject(i));
                    info.deeplinkConf.add(deeplinkItemInfoObject);
                }
            }

		info.deeplinkExtra = jsonObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 134));
		if (JSONObject.NULL.toString().equals(info.deeplinkExtra)) {
			info.deeplinkExtra = "";
        }
        info.adExt = jsonObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 75));
        if (JSONObject.NULL.toString().equals(info.adExt)) {
            info.adExt = "";
        }
        info.appSecondConfirmationSwitch = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 133));
        info.h5SecondConfirmationSwitch = jsonObject.optBoolean(com.app.util.StringDecoder.decodeString(new byte[]{}, 116));
        info.appDownloadUrl = jsonObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 13));
        if (JSONObject.NULL.toString().equals(info.appDownloadUrl)) {
            info.appDownloadUrl = "";
        }
        info.marketUrl = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 61));
        if (JSONObject.NULL.toString().equals(info.marketUrl)) {
            info.marketUrl = "";
        }
        info.supportThirdDownload = jsonObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 153));

        // The fallback is built by parsing a decoded string with the Integer constructor, so that
        // string must hold a decimal integer or a NumberFormatException is thrown before optInt
        // runs; the boxed value is then unboxed as optInt's default.
        info.retryH5TimeStep = jsonObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 66), new Integer(StringDecoder.decodeString(new byte[]{}, 66)));
        info.playableUrl = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 24));
        if (JSONObject.NULL.toString().equals(info.playableUrl)) {
            info.playableUrl = "";
        }

        // The nested model is created even when its object is missing, so the field is non-null
        // after parsing and parseJson receives null in that case.
        info.playableStyleInfo = new AdInfo.PlayableStyleInfo();
        info.playableStyleInfo.parseJson(jsonObject.optJSONObject(com.app.util.StringDecoder.decodeString(new byte[]{}, 64)));

		info.liveServiceToken = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 67));
		if (JSONObject.NULL.toString().equals(info.liveServiceToken)) {
			info.liveServiceToken = "";
        }
        info.liveVisitorId = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 181));
        // As with the playable style, the jump info is always created, and parseJson gets null
        // when the key is absent.
        info.smallAppJumpInfo = new AdInfo.SmallAppJumpInfo();
        info.smallAppJumpInfo.parseJson(jsonObject.optJSONObject(com.app.util.StringDecoder.decodeString(new byte[]{}, 188)));
        info.webUriSourceType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 49));

		info.callbackUrl = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 192));
		if (JSONObject.NULL.toString().equals(info.callbackUrl)) {
			info.callbackUrl = "";
        }
		info.callbackUrlInfo = jsonObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 231));
		if (JSONObject.NULL.toString().equals(info.callbackUrlInfo)) {
			info.callbackUrlInfo = "";
        }

		info.blockCallbackIfSpam = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 131));
        info.needDeeplinkReplaceAdapta = jsonObject.optBoolean(com.app.util.StringDecoder.decodeString(new byte[]{}, 197));
        info.interceptH5JumpAppMkt = jsonObject.optBoolean(com.app.util.StringDecoder.decodeString(new byte[]{}, 143));
        // These three timing fields each take an integer fallback parsed from a decoded string, so
        // a missing key gives that parsed number rather than 0.
        info.interceptH5JumpTimeOut = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 253), new Integer(com.app.util.StringDecoder.decodeString(new byte[]{}, 1)));
        info.h5DeeplinkLimitedTimeMs = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 75), new Integer(com.app.util.StringDecoder.decodeString(new byte[]{}, 159)));
        info.playableDeeplinkLimitedTimeMs = jsonObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 109), new Integer(StringDecoder.decodeString(new byte[]{}, 212)));

		info.isSupportKeepPlaying = jsonObject.optBoolean(com.app.util.StringDecoder.decodeString(new byte[]{}, 211));
		// Same pattern for a long: the Long constructor parses the fallback and throws on
		// non-numeric text.
		info.keepPlayingBackOffTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 196), new Long(com.app.util.StringDecoder.decodeString(new byte[]{}, 227)));

	}

	/**
	 * When jsonObjectSrc is given, the fields are written into that object and it is returned;
	 * only a null source leads to a new object.
	 */
	private static JSONObject buildConversionJson(final AdInfo.AdConversionInfo info, final JSONObject jsonObjectSrc) {
		JSONObject jsonObject = jsonObjectSrc;
		if (jsonObject == null) {
			jsonObject = new JSONObject();
		}
        // Null and empty strings are skipped, which pairs with the reader's "null"-to-empty
        // mapping: a missing or null field on input stays missing on output.
        if (info.h5Url != null && !info.h5Url.equals("")) {
            JsonUtils.putValue(jsonObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 102), info.h5Url);
        }
        // For this and the other optional ints, zero counts as unset and is not written, which
        // matches optInt's default of 0 when the key is missing.
        if (info.h5Type != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 36), info.h5Type);
        }
        if (info.deeplinkUrl != null && !info.deeplinkUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 254), info.deeplinkUrl);
        }

        // Written with no check; after parsing, the reader has set this list to a non-null value.
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 255), info.deeplinkConf);
        if (info.deeplinkExtra != null && !info.deeplinkExtra.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 29), info.deeplinkExtra);
        }
        if (info.adExt != null && !info.adExt.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 125), info.adExt);
        }
        // Flags are written only when true, since a missing key reads back as false.
        if (info.appSecondConfirmationSwitch) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 4), info.appSecondConfirmationSwitch);
        }
        if (info.h5SecondConfirmationSwitch) {
            JsonUtils.putValue(jsonObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 165), info.h5SecondConfirmationSwitch);
        }
        if (info.appDownloadUrl != null && !info.appDownloadUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 212), info.appDownloadUrl);
        }
        if (info.marketUrl != null && !info.marketUrl.equals("")) {
            JsonUtils.putValue(jsonObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 236), info.marketUrl);
        }
        if (info.supportThirdDownload != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 173), info.supportThirdDownload);
        }
        // Written even when zero, so a stored zero comes back as zero instead of being replaced by
        // the reader's parsed fallback.
        JsonUtils.putValue(jsonObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 6), info.retryH5TimeStep);
        if (info.playableUrl != null && !info.playableUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 108), info.playableUrl);
        }
        // Nested models are handed to JsonUtils.putJsonModel, which serializes them under their
        // own keys.
        JsonUtils.putJsonModel(jsonObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 213), info.playableStyleInfo);
        if (info.liveServiceToken != null && !info.liveServiceToken.equals("")) {
            JsonUtils.putValue(jsonObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 199), info.liveServiceToken);
        }
        if (info.liveVisitorId != 0) {
            JsonUtils.putValue(jsonObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 144), info.liveVisitorId);
        }
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decodeString(new byte[]{}, 98), info.smallAppJumpInfo);
        if (info.webUriSourceType != 0) {
            JsonUtils.putValue(jsonObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 225), info.webUriSourceType);
        }
        if (info.callbackUrl != null && !info.callbackUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 150), info.callbackUrl);
        }

        if (info.callbackUrlInfo != null && !info.callbackUrlInfo.equals("")) {
            JsonUtils.putValue(jsonObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 248), info.callbackUrlInfo);
        }

        if (info.blockCallbackIfSpam) {
            JsonUtils.putValue(jsonObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 88), info.blockCallbackIfSpam);
        }

        if (info.needDeeplinkReplaceAdapta) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 59), info.needDeeplinkReplaceAdapta);
        }

        if (info.interceptH5JumpAppMkt) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 104), info.interceptH5JumpAppMkt);
        }
        // These timing values are written unconditionally for the same reason as the retry step:
        // an explicit value must survive a round trip rather than falling back to the reader's
        // defaults.
        JsonUtils.putValue(jsonObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 12), info.interceptH5JumpTimeOut);
        JsonUtils.putValue(jsonObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 224), info.h5DeeplinkLimitedTimeMs);
        JsonUtils.putValue(jsonObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 112), info.playableDeeplinkLimitedTimeMs);

		if (info.isSupportKeepPlaying) {
			JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 73), info.isSupportKeepPlaying);
		}
		// The back-off time is written whatever its value, including zero, so the reader's
		// fallback only applies when the key is missing.
		JsonUtils.putValue(jsonObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 165), info.keepPlayingBackOffTime);

		return jsonObject;
	}

	/**
	 * The cast throws ClassCastException if another model type is passed in.
	 */
	@Override
	public final void parseJson(final JsonModel jsonModel, final JSONObject jsonObject) {
		parseConversionInfo((AdInfo.AdConversionInfo) jsonModel, jsonObject);
	}

	/**
	 * Uses the same cast and returns whichever object the builder filled.
	 */
	@Override
	public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jsonObject) {
		return buildConversionJson((AdInfo.AdConversionInfo) jsonModel, jsonObject);
	}
}
