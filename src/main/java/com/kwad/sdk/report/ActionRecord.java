/*
 * Builds one upload record for an event that matched a rule. It starts from the device fields
 * supplied by the rule engine's DeviceInfoProvider and adds the report URL, the content, the event
 * time and a fresh random id.
 */
package com.kwad.sdk.report;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;


import java.util.Iterator;
import java.util.UUID;

import org.json.JSONObject;

public final class ActionRecord implements JsonConvertible {
	public JSONObject params = new JSONObject();
	public String actionId = UUID.randomUUID().toString();

	/**
	 * Needs RuleEngine to have been initialised with a device provider, because the device JSON is
	 * read first. Later keys overwrite any device key with the same name.
	 */
	public ActionRecord(String dfUrl, String content, RuleEvent event) {
		final JSONObject deviceInfo = RuleEngine.getInstance().getDeviceInfo().getDeviceJson();
		Iterator<String> iterator = deviceInfo.keys();
		while (iterator.hasNext()) {
			final String key = iterator.next();
			JsonHelper.put(params, key, deviceInfo.opt(key));
		}

		JsonHelper.putValue(params, StringDecoder.decodeString(new byte[]{}, 108), dfUrl);
		JsonHelper.putValue(params, StringDecoder.decodeString(new byte[]{}, 238), content);
		JsonHelper.putValue(params, StringDecoder.decodeString(new byte[]{}, 71), event.timestamp);
		JsonHelper.putValue(params, StringDecoder.decodeString(new byte[]{}, 16), actionId);
	}



	@Override
	public final JSONObject toJson() {
		// Returns the live params object itself, so callers that change it also change this
		// record.
		return params;
	}

	@NonNull
	@Override
	public final String toString() {
		return params.toString();
	}
}
