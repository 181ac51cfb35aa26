/*
 * Transfers the string data of ScriptHandler.ScriptData between the model and a JSONObject;
 * reading falls back to an empty string and writing drops empty text, so data is never null after
 * parsing a non-null object.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.ScriptHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class ScriptDataConverter implements JsonConverter {
	private static void readFields(ScriptHandler.ScriptData scriptData, JSONObject json) {
		if (json == null) {
			return;
		}
		scriptData.data = json.optString(StringDecoder.decodeString(new byte[]{}, 79));
		// The text null, which optString gives for a JSON null value, becomes an empty string.
		if (JSONObject.NULL.toString().equals(scriptData.data)) {
			scriptData.data = "";
		}
	}

	private static JSONObject writeFields(ScriptHandler.ScriptData scriptData, JSONObject json) {
		JSONObject target = json == null ? new JSONObject() : json;
		String data = scriptData.data;
		// Only non-empty data is written; for example data "" leaves target unchanged.
		if (data != null && !data.equals("")) {
			JsonUtils.putValue(target, StringDecoder.decodeString(new byte[]{}, 85), scriptData.data);
		}
		return target;
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		readFields((ScriptHandler.ScriptData) jsonModel, json);
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((ScriptHandler.ScriptData) jsonModel, json);
	}
}
