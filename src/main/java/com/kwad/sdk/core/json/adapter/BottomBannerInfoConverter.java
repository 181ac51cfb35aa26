/*
 * Reads and writes the two integer fields of a bottom-banner model, size type and ad type, with a
 * JSONObject. parseJson and toJson cast the model and call the private helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BottomBannerInfoConverter implements JsonConverter {
    private static void readBottomBanner(AdMatrixInfo.BottomBannerInfo model, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric key; a null object leaves both fields
        // unchanged.
        model.bannerSizeType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 10));
        model.bannerAdType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 48));
    }

    private static JSONObject writeBottomBanner(AdMatrixInfo.BottomBannerInfo model, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A zero type is left out, so writing bannerSizeType 0 and reading it back yields 0 again,
        // the same as an absent key.
        if (model.bannerSizeType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 40), model.bannerSizeType);
        }
        if (model.bannerAdType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 12), model.bannerAdType);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel object, JSONObject jsonObject) {
        // A model of any other JsonModel type throws ClassCastException.
        readBottomBanner((AdMatrixInfo.BottomBannerInfo) object, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
        return writeBottomBanner((AdMatrixInfo.BottomBannerInfo) object, jsonObject);
    }
}
