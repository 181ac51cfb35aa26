/*
 * Reads and writes the two int fields of LiveStatusHandler.LiveStatus, showLiveStatus and
 * showLiveStyle, against a JSONObject; parseJson and toJson only cast the model and delegate to
 * the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.LiveStatusHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class LiveStatusConverter implements JsonConverter {
	private static void readFields(LiveStatusHandler.LiveStatus liveStatus, JSONObject json) {
		if (json == null) {
			return;
		}
		// optInt yields 0 for a missing key or a value it cannot convert to a number, so either
		// field ends at 0 in that case.
		liveStatus.showLiveStatus = json.optInt(StringDecoder.decodeString(new byte[]{}, 113));
		liveStatus.showLiveStyle = json.optInt(StringDecoder.decodeString(new byte[]{}, 161));
	}

	private static JSONObject writeFields(LiveStatusHandler.LiveStatus liveStatus, JSONObject json) {
		JSONObject target = json == null ? new JSONObject() : json;
		// Zero fields are left out; for example showLiveStatus 2 with showLiveStyle 0 adds just
		// one entry to target.
		if (liveStatus.showLiveStatus != 0) {
			JsonUtils.putValue(target, StringDecoder.decodeString(new byte[]{}, 71), liveStatus.showLiveStatus);
		}
		if (liveStatus.showLiveStyle != 0) {
			JsonUtils.putValue(target, StringDecoder.decodeString(new byte[]{}, 122), liveStatus.showLiveStyle);
		}
		return target;
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		readFields((LiveStatusHandler.LiveStatus) jsonModel, json);
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((LiveStatusHandler.LiveStatus) jsonModel, json);
	}
}
