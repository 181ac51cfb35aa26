/*
 * Reads and writes the text field of a ValueHandler.TextParam as a JSON property whose key comes
 * from StringDecoder. parseJson and toJson cast the model and hand it to these two helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.ValueHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class TextParamConverter2 implements JsonConverter {
	private static void readFields(ValueHandler.TextParam textParam, JSONObject json) {
		// A null object leaves the field as it was.
		if (json == null) {
			return;
		}
		textParam.text = json.optString(StringDecoder.decodeString(new byte[]{}, 145));
		// A property holding JSON null reads back as the text "null"; it is stored as an empty
		// string instead.
		if (JSONObject.NULL.toString().equals(textParam.text)) {
			textParam.text = "";
		}
	}

	private static JSONObject writeFields(ValueHandler.TextParam textParam, JSONObject json) {
		// Writes into the given object, or into a new one when none is passed; a null or empty
		// text adds no property.
		JSONObject target = json == null ? new JSONObject() : json;
		String text = textParam.text;
		if (text != null && !text.equals("")) {
			JsonUtils.putValue(target, StringDecoder.decodeString(new byte[]{}, 229), textParam.text);
		}
		return target;
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		readFields((ValueHandler.TextParam) jsonModel, json);
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((ValueHandler.TextParam) jsonModel, json);
	}
}
