/*
 * Converts a SceneImpl between JSON and its fields: numeric ids and sizes, several strings, and
 * four nested models (URLPackage, AdLabelImpl, SplashExtraDataImpl, NativeAdExtraDataImpl) that
 * parse themselves. parseScene reads every field with opt* defaults, and toJsonScene writes back
 * only the scalars that differ from those defaults while handing each nested model to
 * JsonUtils.putJsonModel unconditionally. Keys come from StringDecoder.decodeString, and
 * JsonConverter callers reach both helpers through the casting parseJson and toJson.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class SceneJsonParser implements JsonConverter {
    /**
     * A null object returns at once, keeping whatever the SceneImpl already held, nested models
     * included.
     */
    private static void parseScene(SceneImpl sceneImpl, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each nested model is replaced by a fresh instance before parsing, whether or not its key
        // is present, so an earlier nested object is discarded rather than merged into.
        sceneImpl.urlPackage = new URLPackage();
        sceneImpl.urlPackage.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 113)));
        // posId and entryScene use optLong, so values beyond the int range keep their full size; a
        // missing key gives 0.
        sceneImpl.posId = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 111));
        sceneImpl.entryScene = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 10));
        // Missing or non-numeric integers all become 0, which toJsonScene later treats as unset.
        sceneImpl.adNum = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 222));
        sceneImpl.action = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 38));
        sceneImpl.width = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 99));
        sceneImpl.height = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 205));
        sceneImpl.adStyle = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 85));
        sceneImpl.screenOrientation = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 254));
        sceneImpl.mKsAdLabel = new AdLabelImpl();
        sceneImpl.mKsAdLabel.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 75)));
        sceneImpl.splashExtraData = new SplashExtraDataImpl();
        sceneImpl.splashExtraData.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 50)));
        sceneImpl.nativeAdExtraData = new NativeAdExtraDataImpl();
        sceneImpl.nativeAdExtraData.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 30)));
        sceneImpl.promoteId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 202));
        // optString returns the text "null" for a JSON null, so this check and the matching ones
        // below turn it into "" and keep "null" out of the string fields.
        if (JSONObject.NULL.toString().equals(sceneImpl.promoteId)) {
            sceneImpl.promoteId = "";
        }
        sceneImpl.comment = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 201));
        if (JSONObject.NULL.toString().equals(sceneImpl.comment)) {
            sceneImpl.comment = "";
        }
        // Both user rates are longs with 0 for a missing key, the same rule as posId.
        sceneImpl.userCommRateBuying = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 175));
        sceneImpl.userCommRateSharing = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 1));
        sceneImpl.backUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 159));
        if (JSONObject.NULL.toString().equals(sceneImpl.backUrl)) {
            sceneImpl.backUrl = "";
        }
        sceneImpl.bidResponse = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 17));
        if (JSONObject.NULL.toString().equals(sceneImpl.bidResponse)) {
            sceneImpl.bidResponse = "";
        }
        sceneImpl.bidResponseV2 = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 177));
        if (JSONObject.NULL.toString().equals(sceneImpl.bidResponseV2)) {
            sceneImpl.bidResponseV2 = "";
        }
    }

    /**
     * Passing an existing object lets callers merge the scene's keys into it; the same instance is
     * returned, and a null target gets a new one.
     */
    private static JSONObject toJsonScene(SceneImpl sceneImpl, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Nested models go through putJsonModel with no default check, unlike the scalar fields
        // below.
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 175), sceneImpl.urlPackage);
        // Each numeric field is written only when non-zero; for example width 0 and height 720
        // produce a key for height alone, and a reader using optInt sees width as 0 either way.
        if (sceneImpl.posId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 170), sceneImpl.posId);
        }
        if (sceneImpl.entryScene != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 90), sceneImpl.entryScene);
        }
        if (sceneImpl.adNum != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 214), sceneImpl.adNum);
        }
        if (sceneImpl.action != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 71), sceneImpl.action);
        }
        if (sceneImpl.width != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 198), sceneImpl.width);
        }
        if (sceneImpl.height != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 73), sceneImpl.height);
        }
        if (sceneImpl.adStyle != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 169), sceneImpl.adStyle);
        }
        if (sceneImpl.screenOrientation != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 250), sceneImpl.screenOrientation);
        }
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 243), sceneImpl.mKsAdLabel);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 62), sceneImpl.splashExtraData);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 232), sceneImpl.nativeAdExtraData);
        // Strings are written only when non-null and non-empty, so the "" that parseScene stores
        // for a null or absent value produces no key.
        if (sceneImpl.promoteId != null && !sceneImpl.promoteId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 18), sceneImpl.promoteId);
        }
        if (sceneImpl.comment != null && !sceneImpl.comment.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 64), sceneImpl.comment);
        }
        if (sceneImpl.userCommRateBuying != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 180), sceneImpl.userCommRateBuying);
        }
        if (sceneImpl.userCommRateSharing != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 218), sceneImpl.userCommRateSharing);
        }
        if (sceneImpl.backUrl != null && !sceneImpl.backUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 118), sceneImpl.backUrl);
        }
        if (sceneImpl.bidResponse != null && !sceneImpl.bidResponse.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 238), sceneImpl.bidResponse);
        }
        // bidResponseV2 follows the same rule as bidResponse; an empty value is left out rather
        // than written as "".
        if (sceneImpl.bidResponseV2 != null && !sceneImpl.bidResponseV2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 231), sceneImpl.bidResponseV2);
        }
        return jSONObject;
    }

    /**
     * The cast means a JsonModel of any other type fails with ClassCastException before parsing
     * starts.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseScene((SceneImpl) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonScene((SceneImpl) jsonModel, jSONObject);
    }
}
