/*
 * Reads and writes the three int fields mainValue, subValue and extraValue of
 * ValueHandler.IntParams against a JSONObject. parseJson fills each field from optInt, so a
 * missing key gives 0. toJson adds only the fields that differ from 0, into the caller's object or
 * into a new one when none is passed.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.ValueHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class TripleIntConverter implements JsonConverter {
	private static void readFields(ValueHandler.IntParams intParams, JSONObject json) {
		// A null object leaves all three fields as they were.
		if (json == null) {
			return;
		}
		intParams.mainValue = json.optInt(StringDecoder.decodeString(new byte[]{}, 64));
		intParams.subValue = json.optInt(StringDecoder.decodeString(new byte[]{}, 163));
		intParams.extraValue = json.optInt(StringDecoder.decodeString(new byte[]{}, 87));
	}

	private static JSONObject writeFields(ValueHandler.IntParams intParams, JSONObject json) {
		JSONObject target = json == null ? new JSONObject() : json;
		// Each field is checked on its own; for example mainValue 3, subValue 0 and extraValue 7
		// add two entries.
		if (intParams.mainValue != 0) {
			JsonUtils.putValue(target, StringDecoder.decodeString(new byte[]{}, 131), intParams.mainValue);
		}
		if (intParams.subValue != 0) {
			JsonUtils.putValue(target, StringDecoder.decodeString(new byte[]{}, 152), intParams.subValue);
		}
		if (intParams.extraValue != 0) {
			JsonUtils.putValue(target, StringDecoder.decodeString(new byte[]{}, 248), intParams.extraValue);
		}
		return target;
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		readFields((ValueHandler.IntParams) jsonModel, json);
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((ValueHandler.IntParams) jsonModel, json);
	}
}
