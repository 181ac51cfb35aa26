/*
 * Converts a SplashPreloadManager.PreLoadItem to and from JSON: two long values (cacheTime and
 * expiredTime), a preload id string and an int material type. Reading overwrites every field and
 * turns a JSON null id into an empty string. Writing omits any field left at 0, null or empty, so
 * an item holding only defaults produces an empty object. The JsonConverter overrides cast the
 * model and delegate to the private static overloads.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.SplashPreloadManager;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class PreLoadItemJsonParser implements JsonConverter {

    /**
     * A null object returns at once and leaves the item as it was.
     */
    private static void fillFromJson(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        preLoadItem.cacheTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 109));
        preLoadItem.expiredTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 130));
        preLoadItem.preloadId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 117));
        // optString yields the text "null" for a JSON null value
        if (JSONObject.NULL.toString()
                .equals(preLoadItem.preloadId)) {
            preLoadItem.preloadId = "";
        }
        preLoadItem.materialType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 52));
    }

    private static JSONObject toJson(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is treated as unset, so a genuine zero value is never written.
        if (preLoadItem.cacheTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 151), preLoadItem.cacheTime);
        }
        if (preLoadItem.expiredTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 156), preLoadItem.expiredTime);
        }
        String preloadId = preLoadItem.preloadId;
        // Null and empty ids are both skipped, which covers the empty string fillFromJson
        // substitutes for a JSON null.
        if (!(preloadId == null || preloadId.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 44), preLoadItem.preloadId);
        }
        if (preLoadItem.materialType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 109), preLoadItem.materialType);
        }
        return jSONObject;
    }

    @Override
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((SplashPreloadManager.PreLoadItem) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((SplashPreloadManager.PreLoadItem) jsonModel, jSONObject);
    }
}
