/*
 * Maps the int rewardTime of RewardTimeData to and from a JSONObject; the JsonConverter methods
 * cast the model, so any other JsonModel subtype throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.RewardTimeData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class RewardTimeConverter implements JsonConverter {
	private static void readFields(RewardTimeData rewardTimeData, JSONObject json) {
		// A null source leaves rewardTime untouched.
		if (json == null) {
			return;
		}
		// Missing or non-numeric values read as 0 through optInt.
		rewardTimeData.rewardTime = json.optInt(StringDecoder.decodeString(new byte[]{}, 175));
	}

	private static JSONObject writeFields(RewardTimeData rewardTimeData, JSONObject json) {
		JSONObject target = json == null ? new JSONObject() : json;
		// rewardTime 0 is skipped; rewardTime 15 adds one entry holding 15.
		if (rewardTimeData.rewardTime != 0) {
			JsonUtils.putValue(target, StringDecoder.decodeString(new byte[]{}, 188), rewardTimeData.rewardTime);
		}
		return target;
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final void parseJson(JsonModel jsonModel, JSONObject json) {
		readFields((RewardTimeData) jsonModel, json);
	}

	@Override // com.kwad.sdk.core.JsonConverter
	public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
		return writeFields((RewardTimeData) jsonModel, json);
	}
}
