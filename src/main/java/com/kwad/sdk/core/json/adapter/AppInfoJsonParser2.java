/*
 * Converts a ProbeResult to and from a JSONObject: parseJson fills its int field and two string
 * fields from the object, and toJson writes them back, each casting the model and calling a
 * private static helper. Every key comes from StringDecoder at call time. Zero and empty values
 * are left out on write, and missing keys read back as 0 or "", so such values survive a round
 * trip unchanged.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.probe.SdkProbe.ProbeResult;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AppInfoJsonParser2 implements JsonConverter {
	private static void readAppInfo(ProbeResult appInfo, JSONObject json) {
		if (json == null) {
			return;
		}

		appInfo.classPresent = json.optInt(StringDecoder.decodeString(new byte[]{}, 218));
		appInfo.sdkVersion = json.optString(StringDecoder.decodeString(new byte[]{}, 234));
		// optString yields the text "null" for a JSON null, so that text is mapped to ""; a
		// genuine string "null" is cleared the same way.
		if (JSONObject.NULL.toString().equals(appInfo.sdkVersion)) {
			appInfo.sdkVersion = "";
		}

		appInfo.channelName = json.optString(StringDecoder.decodeString(new byte[]{}, 134));
		if (JSONObject.NULL.toString().equals(appInfo.channelName)) {
			appInfo.channelName = "";
		}

		return;
	}

	private static JSONObject writeAppInfo(ProbeResult appInfo, JSONObject json) {
		JSONObject data = json;
		// With no target object a new one is made; otherwise keys are added to the caller's
		// object, and that same object is returned.
		if (json == null) {
			data = new JSONObject();
		}

		if (appInfo.classPresent != 0) {
			JsonUtils.putValue(data, StringDecoder.decodeString(new byte[]{}, 162), appInfo.classPresent);
		}

		String value = appInfo.sdkVersion;
		if (value != null && !value.equals("")) {
			JsonUtils.putValue(data, StringDecoder.decodeString(new byte[]{}, 141), appInfo.sdkVersion);
		}

		value = appInfo.channelName;
		if (value != null && !value.equals("")) {
			JsonUtils.putValue(data, StringDecoder.decodeString(new byte[]{}, 218), appInfo.channelName);
		}

		return data;
	}

	@Override
	public final void parseJson(JsonModel t, JSONObject json) {
		// The cast throws ClassCastException for any JsonModel that is not a ProbeResult.
		readAppInfo((ProbeResult)t, json);
	}

	@Override
	public final JSONObject toJson(JsonModel t, JSONObject json) {
		return writeAppInfo((ProbeResult)t, json);
	}
}
