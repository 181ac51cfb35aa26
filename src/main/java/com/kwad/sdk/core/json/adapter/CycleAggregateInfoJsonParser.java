/*
 * Maps the three URL strings of a CycleAggregateInfo to and from a JSONObject. readJson copies
 * each string and turns a JSON null into an empty string. toJson writes back only the non-empty
 * ones, so empty, missing and null values all round-trip to an absent key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo.CycleAggregateInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class CycleAggregateInfoJsonParser implements JsonConverter {
    
    /**
     * A null object leaves the model unchanged. Otherwise all three fields are assigned, and an
     * absent key gives the empty string from optString.
     */
    private static void parseCycleAggregateInfo(CycleAggregateInfo cycleAggregateInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        cycleAggregateInfo.cutIconUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 214));
        // optString returns the text "null" for a JSON null; keep an empty string instead
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.cutIconUrl)) {
            cycleAggregateInfo.cutIconUrl = "";
        }
        // The URLs are stored as received; nothing here checks their format.
        cycleAggregateInfo.refreshIconUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 44));
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.refreshIconUrl)) {
            cycleAggregateInfo.refreshIconUrl = "";
        }
        cycleAggregateInfo.convertIconUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 193));
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.convertIconUrl)) {
            cycleAggregateInfo.convertIconUrl = "";
        }
    }
    
    /**
     * Fills the caller's object if one is supplied and returns that same instance; a null argument
     * starts a new JSONObject.
     */
    private static JSONObject buildCycleAggregateJson(CycleAggregateInfo cycleAggregateInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A URL field that is null or empty is skipped rather than written as an empty value.
        if (cycleAggregateInfo.cutIconUrl != null && !cycleAggregateInfo.cutIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 117), cycleAggregateInfo.cutIconUrl);
        }
        if (cycleAggregateInfo.refreshIconUrl != null && !cycleAggregateInfo.refreshIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 197), cycleAggregateInfo.refreshIconUrl);
        }
        if (cycleAggregateInfo.convertIconUrl != null && !cycleAggregateInfo.convertIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 180), cycleAggregateInfo.convertIconUrl);
        }
        return json;
    }
    
    @Override
    public final void readJson(JsonModel jsonModel, JSONObject json) {
        parseCycleAggregateInfo((CycleAggregateInfo) jsonModel, json);
    }
    
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildCycleAggregateJson((CycleAggregateInfo) jsonModel, json);
    }
    
}
