/*
 * Holds the rule list and the upload interval parsed from the top-level config JSON. Rules are
 * stored in array order, and RuleEngine uses the first one that matches.
 */
package com.kwad.sdk.report;

import androidx.annotation.Nullable;

import com.app.util.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 规则集合
 */
public final class RuleConfig implements JsonConvertible {
	public long intervalTime;
	public List<Rule> rules;

	public final long getIntervalTime() {
		// Any zero or negative interval, whether parsed or set directly, is replaced by 5000.
		return intervalTime > 0 ? intervalTime : 5_000;
	}

	public final void parseJson(@Nullable JSONObject jsonObject) {
		// Read as an int, with a default of 5000 when the key is missing.
		this.intervalTime = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 115), 5_000);
		rules = new ArrayList<>();
		final JSONArray rulesJsonArray = jsonObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 16));
		if (rulesJsonArray == null) {
			return;
		}
		for (int i = 0; i < rulesJsonArray.length(); i++) {
			final Rule rule = new Rule();
			// Every array slot becomes a Rule, including slots that are not objects; those get a
			// Rule parsed from null.
			rule.parseJson(rulesJsonArray.optJSONObject(i));
			rules.add(rule);
		}
	}

	@Override
	public final JSONObject toJson() {
		return null;
	}
}
