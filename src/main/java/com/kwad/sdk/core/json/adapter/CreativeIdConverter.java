/*
 * Copies the single long creativeId field of CreativeHandler.CreativeInfo between that model and a
 * JSONObject; parseJson and toJson cast the generic JsonModel and pass the work to the private
 * static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.CreativeHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class CreativeIdConverter implements JsonConverter {
	private static void readFields(CreativeHandler.CreativeInfo creativeInfo, JSONObject json) {
		if (json == null) {
			return;
		}
		// The fallback for optLong is parsed from a decoded string before the lookup runs, so it
		// is computed on every call, even when the key is present.
		creativeInfo.creativeId = json.optLong(StringDecoder.decodeString(new byte[]{}, 178), new Long(StringDecoder.decodeString(new byte[]{}, 68)).longValue());
	}

	private static JSONObject writeFields(CreativeHandler.CreativeInfo creativeInfo, JSONObject json) {
		JSONObject target = json == null ? new JSONObject() : json;
		// Unlike the zero checks in the other converters, creativeId is written even when it is 0.
		JsonUtils.putValue(target, StringDecoder.decodeString(new byte[]{}, 32), creativeInfo.creativeId);
		return target;
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		readFields((CreativeHandler.CreativeInfo) jsonModel, json);
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((CreativeHandler.CreativeInfo) jsonModel, json);
	}
}
