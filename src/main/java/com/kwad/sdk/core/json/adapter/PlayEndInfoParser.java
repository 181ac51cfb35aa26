/*
 * Converts end-of-play info, made of two integer fields and two nested models, to and from JSON.
 * The reader fills the integers with optInt and builds fresh nested models that parse their own
 * sub-objects. The writer adds only non-zero integers and hands both nested models to
 * JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

/**
 * Reads and writes {@link AdStyleInfo.PlayEndInfo} as JSON; zero values are left out when writing.
 */
public final class PlayEndInfoParser implements JsonConverter {

    private static void readPlayEndInfo(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject json) {
        // A null object leaves the model and its nested models untouched.
        if (json == null) {
            return;
        }
        // A missing or non-numeric value gives 0 via optInt.
        playEndInfo.type = json.optInt(StringDecoder.decodeString(new byte[]{}, 115));
        playEndInfo.showLandingPage3 = json.optInt(StringDecoder.decodeString(new byte[]{}, 78));
        // Nested models are replaced by new instances on every read, even when their key is
        // absent; in that case optJSONObject hands null to their parseJson. Any nested objects
        // held before are dropped.
        playEndInfo.adWebCardInfo = new AdStyleInfo.PlayEndInfo.AdWebCardInfo();
        playEndInfo.adWebCardInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 255)));
        playEndInfo.endTopToolBarInfo = new AdStyleInfo.PlayEndInfo.EndTopToolBarInfo();
        playEndInfo.endTopToolBarInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 64)));
    }

    private static JSONObject writePlayEndInfo(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (playEndInfo.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 10), playEndInfo.type);
        }
        if (playEndInfo.showLandingPage3 != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 231), playEndInfo.showLandingPage3);
        }
        // Unlike the integers, nested models go to putModel without a null or default check, so
        // the handling of a null model is left to putModel.
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 175), playEndInfo.adWebCardInfo);
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 184), playEndInfo.endTopToolBarInfo);
        return json;
    }

    /**
     * Casting fails with ClassCastException for any model that is not a PlayEndInfo.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readPlayEndInfo((AdStyleInfo.PlayEndInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writePlayEndInfo((AdStyleInfo.PlayEndInfo) jsonModel, jSONObject);
    }
}
