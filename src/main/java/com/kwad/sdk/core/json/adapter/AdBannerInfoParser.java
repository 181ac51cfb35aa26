/*
 * Maps an AdInfo.AdBannerInfo to and from a JSONObject: fromJson and toJson cast the generic model
 * and hand it to a private reader or writer. Reading fills two int fields and one boolean field.
 * Writing emits only values that differ from the type defaults, so a field left at 0 or false
 * produces no key.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdBannerInfoParser implements JsonConverter {

    private static void parseFromJson(AdInfo.AdBannerInfo adBannerInfo, JSONObject json) {
        // A null source returns at once, so every field keeps its earlier value instead of being
        // reset.
        if (json == null) {
            return;
        }
        // optInt yields 0 and optBoolean yields false when the key is absent or its value cannot
        // be converted.
        adBannerInfo.videoSoundType = json.optInt(StringDecoder.decodeString(new byte[]{}, 133));
        adBannerInfo.videoAutoPlayType = json.optInt(StringDecoder.decodeString(new byte[]{}, 107));
        adBannerInfo.isSupportCarousel = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 175));
    }

    private static JSONObject buildJson(AdInfo.AdBannerInfo adBannerInfo, JSONObject json) {
        // With no target supplied a fresh object is created, so the result is never null.
        if (json == null) {
            json = new JSONObject();
        }
        int videoSoundType = adBannerInfo.videoSoundType;
        if (videoSoundType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 18), videoSoundType);
        }
        int videoAutoPlayType = adBannerInfo.videoAutoPlayType;
        if (videoAutoPlayType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 23), videoAutoPlayType);
        }
        boolean supportCarousel = adBannerInfo.isSupportCarousel;
        if (supportCarousel) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 244), supportCarousel);
        }
        return json;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if the model is not an AdBannerInfo.
        parseFromJson((AdInfo.AdBannerInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((AdInfo.AdBannerInfo) jsonModel, json);
    }
}
