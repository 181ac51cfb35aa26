/*
 * Copies the string data of PayloadHandler.Payload between the model and a JSONObject; toJson
 * writes into the passed object and returns it, or builds a new one when given null.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.PayloadHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class PayloadConverter implements JsonConverter {
	private static void readFields(PayloadHandler.Payload payload, JSONObject json) {
		if (json == null) {
			return;
		}
		payload.data = json.optString(StringDecoder.decodeString(new byte[]{}, 154));
		// optString renders a JSON null as the text null, which is cleared to an empty string
		// here.
		if (JSONObject.NULL.toString().equals(payload.data)) {
			payload.data = "";
		}
	}

	private static JSONObject writeFields(PayloadHandler.Payload payload, JSONObject json) {
		JSONObject target = json == null ? new JSONObject() : json;
		String data = payload.data;
		// Null and empty data are not written, so the returned object gains no entry for them.
		if (data != null && !data.equals("")) {
			JsonUtils.putValue(target, StringDecoder.decodeString(new byte[]{}, 216), payload.data);
		}
		return target;
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		readFields((PayloadHandler.Payload) jsonModel, json);
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((PayloadHandler.Payload) jsonModel, json);
	}
}
