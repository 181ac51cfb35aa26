/*
 * Serialises the single boolean flag of BooleanFlagHandler.FlagData. parseJson reads it with
 * optBoolean, and toJson writes it only when true, into the given or a new JSONObject.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.jshandler.BooleanFlagHandler.FlagData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class RewardPlayConfigCodec implements JsonConverter {
    /**
     * With a non-null json, enabled becomes false unless the key holds true or the string "true".
     * A null json leaves it unchanged.
     */
    private static void readFromJson(FlagData flagData, JSONObject json) {
        if (json == null) {
            return;
        } else {
            flagData.enabled = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 94));
        }
    }

    private static JSONObject writeToJson(FlagData flagData, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }

        // false is the default, so only true is written and false produces no key.
        if (flagData.enabled) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 157), flagData.enabled);
        }

        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Any model that is not a FlagData throws ClassCastException here.
        readFromJson((FlagData) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((FlagData) model, json);
    }
}
