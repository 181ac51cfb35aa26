/*
 * Maps a ProbeConfig to and from a JSONObject, covering one int flag and five strings that hold
 * class and method names. parseJson and toJson cast the model and call the private reader or
 * writer, and every key comes from StringDecoder on each call. Reading never fails on absent keys
 * and gives 0 or "", while writing skips exactly those values, so an absent key and a zero or
 * empty field are treated alike.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.probe.SdkProbe.ProbeConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DeviceInfoJsonParser implements JsonConverter {
	private static void readDeviceInfo(ProbeConfig deviceInfo, JSONObject json) {
		// A null object leaves every field of deviceInfo as it was rather than resetting them to
		// defaults.
		if (json == null) {
			return;
		}

		deviceInfo.enabled = json.optInt(StringDecoder.decodeString(new byte[]{}, 223));
		deviceInfo.sdkClassName = json.optString(StringDecoder.decodeString(new byte[]{}, 255));
		// Each string field below gets the same mapping of the text "null" to "", so callers see
		// "" and not the literal text when the JSON holds null.
		if (JSONObject.NULL.toString().equals(deviceInfo.sdkClassName)) {
			deviceInfo.sdkClassName = "";
		}

		deviceInfo.checkClassName = json.optString(StringDecoder.decodeString(new byte[]{}, 233));
		if (JSONObject.NULL.toString().equals(deviceInfo.checkClassName)) {
			deviceInfo.checkClassName = "";
		}

		deviceInfo.getInstanceMethod = json.optString(StringDecoder.decodeString(new byte[]{}, 201));
		if (JSONObject.NULL.toString().equals(deviceInfo.getInstanceMethod)) {
			deviceInfo.getInstanceMethod = "";
		}

		deviceInfo.versionMethod = json.optString(StringDecoder.decodeString(new byte[]{}, 212));
		if (JSONObject.NULL.toString().equals(deviceInfo.versionMethod)) {
			deviceInfo.versionMethod = "";
		}

		deviceInfo.channelMethod = json.optString(StringDecoder.decodeString(new byte[]{}, 45));
		if (JSONObject.NULL.toString().equals(deviceInfo.channelMethod)) {
			deviceInfo.channelMethod = "";
		}

		return;
	}

	private static JSONObject writeDeviceInfo(ProbeConfig deviceInfo, JSONObject json) {
		JSONObject data = json;
		// A null json gives a fresh object; a non-null one is filled in place, so its existing
		// keys remain unless overwritten.
		if (json == null) {
			data = new JSONObject();
		}

		// For example, enabled = 0 writes nothing, and reading that object back yields 0 again
		// through optInt's default.
		if (deviceInfo.enabled != 0) {
			JsonUtils.putValue(data, StringDecoder.decodeString(new byte[]{}, 246), deviceInfo.enabled);
		}

		String value = deviceInfo.sdkClassName;
		// Both null and "" skip the put, so no key is ever written with an empty value.
		if (value != null && !value.equals("")) {
			JsonUtils.putValue(data, StringDecoder.decodeString(new byte[]{}, 86), deviceInfo.sdkClassName);
		}

		value = deviceInfo.checkClassName;
		if (value != null && !value.equals("")) {
			JsonUtils.putValue(data, StringDecoder.decodeString(new byte[]{}, 220), deviceInfo.checkClassName);
		}

		value = deviceInfo.getInstanceMethod;
		if (value != null && !value.equals("")) {
			JsonUtils.putValue(data, StringDecoder.decodeString(new byte[]{}, 34), deviceInfo.getInstanceMethod);
		}

		value = deviceInfo.versionMethod;
		if (value != null && !value.equals("")) {
			JsonUtils.putValue(data, StringDecoder.decodeString(new byte[]{}, 23), deviceInfo.versionMethod);
		}

		value = deviceInfo.channelMethod;
		if (value != null && !value.equals("")) {
			JsonUtils.putValue(data, StringDecoder.decodeString(new byte[]{}, 198), deviceInfo.channelMethod);
		}

		return data;
	}

	@Override
	public final void parseJson(JsonModel t, JSONObject json) {
		readDeviceInfo((ProbeConfig)t, json);
	}

	@Override
	public final JSONObject toJson(JsonModel t, JSONObject json) {
		return writeDeviceInfo((ProbeConfig)t, json);
	}
}
