/*
 * Converts a ResourceItem, made of a string key and an int value, to and from a JSONObject; the
 * JsonConverter methods cast the model and forward to static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.reporting.commercial.model.ResourceItem;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class KeyValueConverter implements JsonConverter {
	private static void readFields(ResourceItem resourceItem, JSONObject json) {
		if (json == null) {
			return;
		}
		resourceItem.key = json.optString(StringDecoder.decodeString(new byte[]{}, 12));
		// A JSON null read through optString arrives as the text null and is stored as an empty
		// key instead.
		if (JSONObject.NULL.toString().equals(resourceItem.key)) {
			resourceItem.key = "";
		}
		resourceItem.value = json.optInt(StringDecoder.decodeString(new byte[]{}, 56));
	}

	private static JSONObject writeFields(ResourceItem resourceItem, JSONObject json) {
		JSONObject target = json == null ? new JSONObject() : json;
		String key = resourceItem.key;
		// Empty or null keys and a zero value are skipped, so an item with key "" and value 0 adds
		// no entries to target.
		if (key != null && !key.equals("")) {
			JsonUtils.putValue(target, StringDecoder.decodeString(new byte[]{}, 76), resourceItem.key);
		}
		if (resourceItem.value != 0) {
			JsonUtils.putValue(target, StringDecoder.decodeString(new byte[]{}, 138), resourceItem.value);
		}
		return target;
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		readFields((ResourceItem) jsonModel, json);
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((ResourceItem) jsonModel, json);
	}
}
