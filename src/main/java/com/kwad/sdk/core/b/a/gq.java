/*
 * Maps a feed page material entry (FeedPageInfo.a_2) holding a type, a URL and a creative id to
 * and from JSON. Reading uses defaults for absent entries, and writing adds only non-default
 * fields. The d_2 overrides cast the model and delegate to the static helpers.
 */
package com.kwad.sdk.core.b.a;

import com.app.util.StringDecoder;
import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.x;

import org.json.JSONObject;

public final class gq implements d_2 {
	/**
	 * A null object returns early and leaves the model as it was. Otherwise, missing numbers
	 * become 0 and missing text becomes empty.
	 */
	private static void a(FeedPageInfo.a_2 materialInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		materialInfo.materialType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 56));
		materialInfo.materialUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 123));
		if (JSONObject.NULL.toString().equals(materialInfo.materialUrl)) {
			materialInfo.materialUrl = "";
		}
		// Read as a long so creative ids above the int range are not truncated.
		materialInfo.creativeId = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 36));
	}

	/**
	 * Writes into the given object or a new one. With materialType 2, an empty URL and creativeId
	 * 0, only the type entry is added.
	 */
	private static JSONObject b(FeedPageInfo.a_2 materialInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (materialInfo.materialType != 0) {
			x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 173), materialInfo.materialType);
		}
		if (materialInfo.materialUrl != null && !materialInfo.materialUrl.equals("")) {
			x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 59), materialInfo.materialUrl);
		}
		if (materialInfo.creativeId != 0) {
			x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 244), materialInfo.creativeId);
		}
		return jSONObject;
	}

	@Override
	public final void a(b_2 jsonModel, JSONObject jSONObject) {
		a((FeedPageInfo.a_2) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
		return b((FeedPageInfo.a_2) jsonModel, jSONObject);
	}
}
