/*
 * Moves the string data of WebDataHandler.WebData between the model and a JSONObject; parseJson
 * and toJson cast the generic model and call the private helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebDataHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class WebDataConverter implements JsonConverter {
	private static void readFields(WebDataHandler.WebData webData, JSONObject json) {
		if (json == null) {
			return;
		}
		webData.data = json.optString(StringDecoder.decodeString(new byte[]{}, 252));
		// optString returns the text null for a JSON null value, so it is replaced with an empty
		// string.
		if (JSONObject.NULL.toString().equals(webData.data)) {
			webData.data = "";
		}
	}

	private static JSONObject writeFields(WebDataHandler.WebData webData, JSONObject json) {
		JSONObject target = json == null ? new JSONObject() : json;
		String data = webData.data;
		// Null or empty data adds no entry, so the caller's object comes back unchanged.
		if (data != null && !data.equals("")) {
			JsonUtils.putValue(target, StringDecoder.decodeString(new byte[]{}, 116), webData.data);
		}
		return target;
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		readFields((WebDataHandler.WebData) jsonModel, json);
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((WebDataHandler.WebData) jsonModel, json);
	}
}
