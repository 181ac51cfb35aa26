/*
 * Parses one reporting rule from JSON. A rule has a sampling probability, an action code, an app
 * filter (app ids, SDK versions, device ids) and a scope filter (scene ids, ad position ids,
 * content keywords). RuleEngine reads these lists to decide whether an event matches. An empty or
 * missing list means that dimension is not restricted. The AppFilter also caches its match result
 * in state, so it is evaluated only once per rule.
 */
package com.kwad.sdk.report;

import androidx.annotation.Nullable;

import com.app.util.StringDecoder;


import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 单个上报规则
 */
public final class Rule implements JsonConvertible {
	// 概率
	public double probability;
	// 行为
	public int action;
	// app过滤器
	public AppFilter appFilter;
	// scope过滤器
	public ScopeFilter scopeFilter;

	public static final class ScopeFilter implements JsonConvertible {
		public List<String> sceneIds;
		public List<String> posIds;
		public List<String> keywords;

		/**
		 * A null argument leaves all three lists null. The matcher treats null the same as empty,
		 * meaning any value passes.
		 */
		public final void parseJson(@Nullable JSONObject scopeJson) {
			if (scopeJson == null) {
				return;
			}
			// Each list is created before its array is read, so a missing array gives an empty
			// list rather than null.
			this.sceneIds = new ArrayList<>();
			final JSONArray scArray = scopeJson.optJSONArray(StringDecoder.decodeString(new byte[]{}, 200));
			if (scArray != null) {
				for (int i = 0; i < scArray.length(); i++) {
					final String pos = scArray.optString(i);
					sceneIds.add(pos);
				}
			}

			this.posIds = new ArrayList<>();
			final JSONArray posArray = scopeJson.optJSONArray(StringDecoder.decodeString(new byte[]{}, 181));
			if (posArray != null) {
				for (int i = 0; i < posArray.length(); i++) {
					final String pos = posArray.optString(i);
					posIds.add(pos);
				}
			}
			this.keywords = new ArrayList<>();
			final JSONArray keywordsArray = scopeJson.optJSONArray(StringDecoder.decodeString(new byte[]{}, 167));
			if (keywordsArray != null) {
				for (int i = 0; i < keywordsArray.length(); i++) {
					final String kw = keywordsArray.optString(i);
					keywords.add(kw);
				}
			}
		}

		@Override
		public final JSONObject toJson() {
			return null;
		}
	}

	public static final class AppFilter implements JsonConvertible {
		/**
		 * state takes one of three values. STATE_UNSET means the filter has not been checked yet,
		 * OK means it passed and STATE_FAIL means it failed. RuleEngine writes the result once and
		 * reuses it afterwards.
		 */
		public static int STATE_UNSET = -1;
		public static int OK = 1;
		public static int STATE_FAIL = 0;
		public int state = STATE_UNSET;
		// app的id
		public List<String> appIds;
		// sdk的版本
		public List<String> sdkVersions;
		// 设备id
		public List<String> deviceIds;

		public final boolean isPassed() {
			// Returns false while the state is still unset, so isPassed is reliable only after
			// setPassed has been called.
			return state == OK;
		}

		public final void setPassed(boolean passed) {
			state = passed ? OK : STATE_FAIL;
		}

		public final void parseJson(@Nullable JSONObject appJson) {
			if (appJson == null) {
				return;
			}
			this.appIds = new ArrayList<>();
			final JSONArray ais = appJson.optJSONArray(StringDecoder.decodeString(new byte[]{}, 48));
			if (ais != null) {
				for (int i = 0; i < ais.length(); i++) {
					final String ai = ais.optString(i);
					appIds.add(ai);
				}
			}
			this.sdkVersions = new ArrayList<>();
			final JSONArray svs = appJson.optJSONArray(StringDecoder.decodeString(new byte[]{}, 38));
			if (svs != null) {
				for (int i = 0; i < svs.length(); i++) {
					final String sv = svs.optString(i);
					sdkVersions.add(sv);
				}
			}
			this.deviceIds = new ArrayList<>();
			final JSONArray dis = appJson.optJSONArray(StringDecoder.decodeString(new byte[]{}, 188));
			if (dis != null) {
				for (int i = 0; i < dis.length(); i++) {
					final String di = dis.optString(i);
					deviceIds.add(di);
				}
			}
		}

		@Override
		public final JSONObject toJson() {
			return null;
		}
	}

	/**
	 * A null argument leaves probability at 0, action at 0 and both filters null.
	 */
	public final void parseJson(@Nullable JSONObject jsonObject) {
		if (jsonObject == null) {
			return;
		}
		this.probability = jsonObject.optDouble(StringDecoder.decodeString(new byte[]{}, 164));
		// When the action key is absent it defaults to 1. RuleEngine only checks whether the value
		// equals 2.
		this.action = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 152), 1);
		// Both filters are always created here, even when their JSON objects are missing, so the
		// matcher can read their lists without a null check on the filter.
		appFilter = new AppFilter();
		appFilter.parseJson(jsonObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 0)));
		scopeFilter = new ScopeFilter();
		scopeFilter.parseJson(jsonObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 19)));
	}

	@Override
	public final JSONObject toJson() {
		return null;
	}
}
