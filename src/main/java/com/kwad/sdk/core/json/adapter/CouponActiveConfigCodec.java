/*
 * Maps SdkConfigData.CouponActiveConfig to and from a JSONObject for the JsonConverter interface.
 * The reader fills three ints and three strings, then builds three nested models and lets each
 * parse its own sub-object. The writer emits only non-default scalars and hands the nested models
 * to JsonUtils.putModel. The casts in parseJson and toJson tie this converter to that one model
 * class.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class CouponActiveConfigCodec implements JsonConverter {
    /**
     * Returns without touching the config when json is null. Otherwise every field below is
     * reassigned, with 0 or "" for missing keys.
     */
    private static void readFromJson(SdkConfigData.CouponActiveConfig config, JSONObject json) {
        if (json == null) {
            return;
        }
        config.popUpShowTimeSeconds = json
                .optInt(StringDecoder.decodeString(new byte[]{}, 63));
        config.title = json.optString(StringDecoder.decodeString(new byte[]{}, 67));
        // optString renders a JSON null as its text form, so that text is turned back into "". A
        // literal string with the same text is also cleared.
        if (JSONObject.NULL.toString().equals(config.title)) {
            config.title = "";
        }
        config.secondTitle = json.optString(StringDecoder
                .decodeString(new byte[]{}, 119));
        if (JSONObject.NULL.toString().equals(config.secondTitle)) {
            config.secondTitle = "";
        }
        config.bottomTitle = json.optString(StringDecoder
                .decodeString(new byte[]{}, 45));
        if (JSONObject.NULL.toString().equals(config.bottomTitle)) {
            config.bottomTitle = "";
        }
        config.videoThreshold = json.optInt(StringDecoder
                .decodeString(new byte[]{}, 46));
        config.videoSeconds = json.optInt(StringDecoder
                .decodeString(new byte[]{}, 175));
        // Fresh nested objects replace any earlier ones on every parse and are stored before
        // parsing. optJSONObject passes null when the key is missing or its value is not an
        // object.
        TemplateConfig templateConfig = new TemplateConfig();
        config.couponOpenConfig = templateConfig;
        templateConfig.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 56)));
        templateConfig = new TemplateConfig();
        config.couponInfoConfig = templateConfig;
        templateConfig.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 77)));
        ActivityInfo activityInfo = new ActivityInfo();
        config.activityInfo = activityInfo;
        activityInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 232)));
    }

    /**
     * Reuses the caller's JSONObject if given, so existing keys stay, and otherwise creates a new
     * one.
     */
    private static JSONObject writeToJson(SdkConfigData.CouponActiveConfig config, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }

        // Scalar fields equal to 0 are skipped; for example, popUpShowTimeSeconds 0 writes no key.
        if (config.popUpShowTimeSeconds != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 132), config.popUpShowTimeSeconds);
        }

        // Null and empty titles are both omitted, matching the "" the reader stores for missing or
        // null values.
        if (config.title != null && !config.title.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 179), config.title);
        }

        if (config.secondTitle != null && !config.secondTitle.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 81), config.secondTitle);
        }

        if (config.bottomTitle != null && !config.bottomTitle.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 223), config.bottomTitle);
        }

        if (config.videoThreshold != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 23), config.videoThreshold);
        }

        if (config.videoSeconds != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 213), config.videoSeconds);
        }

        // The nested models are always passed on, with no default check, so how an unset model is
        // handled rests with putModel.
        JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{},
                222), config.couponOpenConfig);
        JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{},
                214), config.couponInfoConfig);
        JsonUtils.putModel(result, StringDecoder.decodeString(new byte[]{},
                125), config.activityInfo);
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Throws ClassCastException if given a model of another type.
        readFromJson((SdkConfigData.CouponActiveConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((SdkConfigData.CouponActiveConfig) model, json);
    }
}
