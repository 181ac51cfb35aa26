/*
 * Serializes the single int loadType of LoadTypeHandler.LoadTypeData to and from a JSONObject
 * through the JsonConverter interface.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.LoadTypeHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class LoadTypeConverter implements JsonConverter {
	private static void readFields(LoadTypeHandler.LoadTypeData loadTypeData, JSONObject json) {
		// With no source object, the field keeps its previous value.
		if (json == null) {
			return;
		}
		loadTypeData.loadType = json.optInt(StringDecoder.decodeString(new byte[]{}, 46));
	}

	private static JSONObject writeFields(LoadTypeHandler.LoadTypeData loadTypeData, JSONObject json) {
		JSONObject target = json == null ? new JSONObject() : json;
		// A loadType of 0 is omitted, matching the 0 that optInt gives for an absent key, so
		// toJson on a fresh object then returns it empty.
		if (loadTypeData.loadType != 0) {
			JsonUtils.putValue(target, StringDecoder.decodeString(new byte[]{}, 27), loadTypeData.loadType);
		}
		return target;
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		readFields((LoadTypeHandler.LoadTypeData) jsonModel, json);
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((LoadTypeHandler.LoadTypeData) jsonModel, json);
	}
}
