/*
 * Maps a video pre-cache configuration, a cache size and a load-everything flag, between JSON and
 * its model through the two JsonConverter methods, which cast the generic model and delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class AdVideoPreCacheConfigConverter implements JsonConverter {
    /**
     * A null object leaves the model unchanged; otherwise the size fallback is parsed on every
     * call, even when the key is present, and a non-numeric fallback string would throw
     * NumberFormatException.
     */
    private static void parseCacheConfig(AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject cacheConfigObj) {
        if (cacheConfigObj == null) {
            return;
        }
        // The default cache size is parsed from an encoded string
        adVideoPreCacheConfig.adVideoPreCacheSize = cacheConfigObj.optInt(StringDecoder.decodeString(new byte[]{}, 31),
                new Integer(StringDecoder.decodeString(new byte[]{}, 11)).intValue());
        // optBoolean yields false when the key is missing or holds a value it cannot read as a
        // boolean.
        adVideoPreCacheConfig.continueLoadingAll = cacheConfigObj.optBoolean(StringDecoder.decodeString(new byte[]{}, 34));
    }

    private static JSONObject buildCacheConfigJson(AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The size is written even when zero, unlike the flag below, which appears only when true.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 35), adVideoPreCacheConfig.adVideoPreCacheSize);
        if (adVideoPreCacheConfig.continueLoadingAll) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 140), adVideoPreCacheConfig.continueLoadingAll);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseCacheConfig((AdVideoPreCacheConfig) jsonModel, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject json) {
        return buildCacheConfigJson((AdVideoPreCacheConfig) jsonModel, json);
    }
}
