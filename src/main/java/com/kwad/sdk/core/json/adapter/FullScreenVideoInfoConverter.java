/*
 * Maps the one boolean fullScreenEndCardSwitch of AdInfo.FullScreenVideoInfo to and from a
 * JSONObject; parseJson and toJson cast the generic JsonModel, so passing another model type
 * throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class FullScreenVideoInfoConverter implements JsonConverter {
	private static void readFields(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject json) {
		// A null source leaves the field at whatever value it already held rather than resetting
		// it.
		if (json == null) {
			return;
		}
		fullScreenVideoInfo.fullScreenEndCardSwitch = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 1));
	}

	private static JSONObject writeFields(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject json) {
		JSONObject target = json == null ? new JSONObject() : json;
		// Only true is written; false is left out, which is also what optBoolean returns for an
		// absent or non-boolean entry.
		if (fullScreenVideoInfo.fullScreenEndCardSwitch) {
			JsonUtils.putValue(target, StringDecoder.decodeString(new byte[]{}, 255), fullScreenVideoInfo.fullScreenEndCardSwitch);
		}
		return target;
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		readFields((AdInfo.FullScreenVideoInfo) jsonModel, json);
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((AdInfo.FullScreenVideoInfo) jsonModel, json);
	}
}
