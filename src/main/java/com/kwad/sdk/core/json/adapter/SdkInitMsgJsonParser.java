/*
 * Converts an SDKInitMsg to and from a JSONObject: two long timings, an init status, an error
 * reason and five int counters. parseJson reads each field with optLong, optInt or optString, and
 * toJson writes them into the given object or a new one, skipping zeros and empty strings for
 * every field except the status. Keys come from StringDecoder on each call.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.commercial.model.SDKInitMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SdkInitMsgJsonParser implements JsonConverter {
	private static void readInitMsg(SDKInitMsg msg, JSONObject json) {
		if (json == null) {
			// A null object leaves msg unchanged, including initStatus, which otherwise takes the
			// parsed fallback when its key is absent.
			return;
		}
		msg.launchIntervalTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 120));
		msg.totalDurationTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 191));
		// The fallback status is parsed from a StringDecoder string into an Integer, so a
		// non-numeric string would throw NumberFormatException here.
		msg.initStatus = json.optInt(StringDecoder.decodeString(new byte[]{}, 146), new Integer(StringDecoder.decodeString(new byte[]{}, 15)).intValue());
		msg.errorReason = json.optString(StringDecoder.decodeString(new byte[]{}, 39));
		if (JSONObject.NULL.toString().equals(msg.errorReason)) {
			msg.errorReason = "";
		}

		// These five counters read as 0 when their keys are missing.
		msg.initCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 0));
		msg.initProcess = json.optInt(StringDecoder.decodeString(new byte[]{}, 51));
		msg.initThread = json.optInt(StringDecoder.decodeString(new byte[]{}, 141));
		msg.intDynamicSDK = json.optInt(StringDecoder.decodeString(new byte[]{}, 202));
		msg.intBuildNumber = json.optInt(StringDecoder.decodeString(new byte[]{}, 113));
		return;
	}

	private static JSONObject writeInitMsg(SDKInitMsg msg, JSONObject json) {
		JSONObject data = json;
		if (json == null) {
			data = new JSONObject();
		}

		if (msg.launchIntervalTime != 0L) {
			JsonUtils.putValue(data, StringDecoder.decodeString(new byte[]{}, 124), msg.launchIntervalTime);
		}

		if (msg.totalDurationTime != 0L) {
			JsonUtils.putValue(data, StringDecoder.decodeString(new byte[]{}, 129), msg.totalDurationTime);
		}

		// initStatus is put unconditionally, so a status of 0 still appears in the output, unlike
		// the zero-valued counters below.
		JsonUtils.putValue(data, StringDecoder.decodeString(new byte[]{}, 109), msg.initStatus);
		String errorReason = msg.errorReason;
		// Null and "" both skip the put, matching the "" the reader produces for an absent or null
		// reason.
		if (errorReason != null && !errorReason.equals("")) {
			JsonUtils.putValue(data, StringDecoder.decodeString(new byte[]{}, 134), msg.errorReason);
		}

		if (msg.initCount != 0) {
			JsonUtils.putValue(data, StringDecoder.decodeString(new byte[]{}, 236), msg.initCount);
		}

		if (msg.initProcess != 0) {
			JsonUtils.putValue(data, StringDecoder.decodeString(new byte[]{}, 129), msg.initProcess);
		}

		if (msg.initThread != 0) {
			JsonUtils.putValue(data, StringDecoder.decodeString(new byte[]{}, 234), msg.initThread);
		}

		if (msg.intDynamicSDK != 0) {
			JsonUtils.putValue(data, StringDecoder.decodeString(new byte[]{}, 88), msg.intDynamicSDK);
		}

		if (msg.intBuildNumber != 0) {
			JsonUtils.putValue(data, StringDecoder.decodeString(new byte[]{}, 78), msg.intBuildNumber);
		}

		return data;
	}

	@Override
	public final void parseJson(JsonModel t, JSONObject json) {
		readInitMsg((SDKInitMsg)t, json);
	}

	@Override
	public final JSONObject toJson(JsonModel t, JSONObject json) {
		return writeInitMsg((SDKInitMsg)t, json);
	}
}
