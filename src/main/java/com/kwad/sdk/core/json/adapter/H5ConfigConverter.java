/*
 * Moves the five AdInfo.H5Config settings (three ints, a string and a boolean) between the model
 * and a JSONObject. Reading sets each field to the optInt, optString or optBoolean default when
 * its key is missing. Writing skips every field still at that default, so toJson emits only
 * non-default values and merges them into the object the caller passes, or into a new one when it
 * passes null.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class H5ConfigConverter implements JsonConverter {
	private static void readFields(AdInfo.H5Config h5Config, JSONObject json) {
		if (json == null) {
			return;
		}
		h5Config.apiMisTouch = json.optInt(StringDecoder.decodeString(new byte[]{}, 178));
		h5Config.apiAdTag = json.optInt(StringDecoder.decodeString(new byte[]{}, 202));
		h5Config.apiBreathLamp = json.optInt(StringDecoder.decodeString(new byte[]{}, 171));
		h5Config.tagTip = json.optString(StringDecoder.decodeString(new byte[]{}, 143));
		// optString turns a JSON null value into the text null, so that text is reset to an empty
		// string.
		if (JSONObject.NULL.toString().equals(h5Config.tagTip)) {
			h5Config.tagTip = "";
		}
		h5Config.aggregateMiddlePageShowPathSwitch = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 14));
	}

	private static JSONObject writeFields(AdInfo.H5Config h5Config, JSONObject json) {
		JSONObject target = json == null ? new JSONObject() : json;
		if (h5Config.apiMisTouch != 0) {
			JsonUtils.putValue(target, StringDecoder.decodeString(new byte[]{}, 129), h5Config.apiMisTouch);
		}
		if (h5Config.apiAdTag != 0) {
			JsonUtils.putValue(target, StringDecoder.decodeString(new byte[]{}, 5), h5Config.apiAdTag);
		}
		if (h5Config.apiBreathLamp != 0) {
			JsonUtils.putValue(target, StringDecoder.decodeString(new byte[]{}, 74), h5Config.apiBreathLamp);
		}
		String tagTip = h5Config.tagTip;
		// A null or empty tagTip is omitted; for example tagTip "" writes nothing, while any other
		// text is stored as is.
		if (tagTip != null && !tagTip.equals("")) {
			JsonUtils.putValue(target, StringDecoder.decodeString(new byte[]{}, 233), h5Config.tagTip);
		}
		if (h5Config.aggregateMiddlePageShowPathSwitch) {
			JsonUtils.putValue(target, StringDecoder.decodeString(new byte[]{}, 147), h5Config.aggregateMiddlePageShowPathSwitch);
		}
		return target;
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		readFields((AdInfo.H5Config) jsonModel, json);
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((AdInfo.H5Config) jsonModel, json);
	}
}
