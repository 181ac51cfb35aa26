/*
 * Reads and writes the single payload string of a SaveLocalParams through a JSONObject, casting
 * the model in parseJson and toJson and taking the key from StringDecoder.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.jshandler.permission.SaveLocalHandler.SaveLocalParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsParamJsonParser implements JsonConverter {
	private static void readJsParam(SaveLocalParams param, JSONObject json) {
		if (json == null) {
			return;
		}

		param.payload = json.optString(StringDecoder.decodeString(new byte[]{}, 67));
		// A JSON null comes out of optString as the text "null" and is stored as "" instead.
		if (JSONObject.NULL.toString().equals(param.payload)) {
			param.payload = "";
		}

		return;
	}

	private static JSONObject writeJsParam(SaveLocalParams param, JSONObject json) {
		JSONObject data = json;
		if (json == null) {
			data = new JSONObject();
		}

		String payload = param.payload;
		// An empty or null payload adds no key, so with a null json argument the result is a fresh
		// empty object.
		if (payload != null && !payload.equals("")) {
			JsonUtils.putValue(data, StringDecoder.decodeString(new byte[]{}, 20), param.payload);
		}

		return data;
	}

	@Override
	public final void parseJson(JsonModel t, JSONObject json) {
		readJsParam((SaveLocalParams)t, json);
	}

	@Override
	public final JSONObject toJson(JsonModel t, JSONObject json) {
		return writeJsParam((SaveLocalParams)t, json);
	}
}
