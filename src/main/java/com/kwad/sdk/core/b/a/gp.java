/*
 * Copies a material feature model to and from a JSON object. The parse side reads each field with
 * org.json's opt getters, so missing entries fall back to 0 or an empty string. The write side
 * emits only fields that differ from those defaults. The two public overrides of d_2 cast the
 * generic model to AdInfo.AdMaterialInfo.MaterialFeature and forward to the private static
 * helpers, so any other model type fails with a ClassCastException. No state is kept between
 * calls.
 */
package com.kwad.sdk.core.b.a;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.x;

import org.json.JSONObject;

public final class gp implements d_2 {
	/**
	 * Fills the given model in place. A null JSON object returns early and leaves every field as
	 * it was rather than resetting it. Numeric getters return 0 for absent or unparsable entries,
	 * so a missing photo id entry leaves photoId at 0.
	 */
	private static void a(AdInfo.AdMaterialInfo.MaterialFeature materialFeature, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		materialFeature.featureType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 66));
		materialFeature.materialUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 152));
		// optString yields the text "null" for JSON null values
		if (JSONObject.NULL.toString().equals(materialFeature.materialUrl)) {
			materialFeature.materialUrl = "";
		}
		// Read with optLong, so ids beyond the int range are kept whole.
		materialFeature.photoId = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 230));
		// Every string field gets the same JSON-null guard, so afterwards each one holds real text
		// or an empty string, never the literal word null.
		materialFeature.coverUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 214));
		if (JSONObject.NULL.toString().equals(materialFeature.coverUrl)) {
			materialFeature.coverUrl = "";
		}
		materialFeature.videoDuration = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 87));
		materialFeature.firstFrame = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 87));
		if (JSONObject.NULL.toString().equals(materialFeature.firstFrame)) {
			materialFeature.firstFrame = "";
		}
		materialFeature.blurBackgroundUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 60));
		if (JSONObject.NULL.toString().equals(materialFeature.blurBackgroundUrl)) {
			materialFeature.blurBackgroundUrl = "";
		}
		materialFeature.webpCoverUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 204));
		if (JSONObject.NULL.toString().equals(materialFeature.webpCoverUrl)) {
			materialFeature.webpCoverUrl = "";
		}
		materialFeature.videoWidth = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 245));
		materialFeature.videoHeight = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 23));
		materialFeature.likeCount = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 58));
		materialFeature.commentCount = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 164));
		materialFeature.source = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 197));
		materialFeature.ruleId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 20));
		if (JSONObject.NULL.toString().equals(materialFeature.ruleId)) {
			materialFeature.ruleId = "";
		}
	}

	/**
	 * Writes the model into the supplied object, or into a fresh one when null is passed, and
	 * returns that object. Fields equal to their defaults (0, null or empty text) are skipped, so
	 * a model with only videoWidth 720 set yields an object holding that single entry.
	 */
	private static JSONObject b(AdInfo.AdMaterialInfo.MaterialFeature materialFeature, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Zero is treated as unset for every numeric field, so a genuine zero value is never
		// written.
		if (materialFeature.featureType != 0) {
			x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 17), materialFeature.featureType);
		}
		// Null and empty strings are both skipped, and the null check must come first or equals
		// would throw on a null field.
		if (materialFeature.materialUrl != null && !materialFeature.materialUrl.equals("")) {
			x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 92), materialFeature.materialUrl);
		}
		if (materialFeature.photoId != 0) {
			x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 63), materialFeature.photoId);
		}
		if (materialFeature.coverUrl != null && !materialFeature.coverUrl.equals("")) {
			x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 205), materialFeature.coverUrl);
		}
		if (materialFeature.videoDuration != 0) {
			x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 214), materialFeature.videoDuration);
		}
		if (materialFeature.firstFrame != null && !materialFeature.firstFrame.equals("")) {
			x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 5), materialFeature.firstFrame);
		}
		if (materialFeature.blurBackgroundUrl != null && !materialFeature.blurBackgroundUrl.equals("")) {
			x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 184), materialFeature.blurBackgroundUrl);
		}
		if (materialFeature.webpCoverUrl != null && !materialFeature.webpCoverUrl.equals("")) {
			x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 47), materialFeature.webpCoverUrl);
		}
		if (materialFeature.videoWidth != 0) {
			x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 78), materialFeature.videoWidth);
		}
		if (materialFeature.videoHeight != 0) {
			x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 151), materialFeature.videoHeight);
		}
		if (materialFeature.likeCount != 0) {
			x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 244), materialFeature.likeCount);
		}
		if (materialFeature.commentCount != 0) {
			x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 229), materialFeature.commentCount);
		}
		if (materialFeature.source != 0) {
			x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 85), materialFeature.source);
		}
		if (materialFeature.ruleId != null && !materialFeature.ruleId.equals("")) {
			x.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 120), materialFeature.ruleId);
		}
		// When the caller passed an object, that same object is returned, so entries it already
		// held that these calls do not touch remain in it.
		return jSONObject;
	}

	/**
	 * Parsing entry point, which requires the model to be a MaterialFeature.
	 */
	@Override
	public final void a(b_2 jsonModel, JSONObject jSONObject) {
		a((AdInfo.AdMaterialInfo.MaterialFeature) jsonModel,
				jSONObject);
	}

	/**
	 * Serializing entry point with the same cast requirement, returning the filled object.
	 */
	@Override
	public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
		return b((AdInfo.AdMaterialInfo.MaterialFeature) jsonModel,
				jSONObject);
	}
}
