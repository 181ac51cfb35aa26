/*
 * Reads and writes a log target's settings as JSON: an enabled flag, an int batch size, a long
 * interval, an int cache cap and a real-time flag. The three numbers get decoded fallback values
 * on parse and are always written, while the two flags are written only when true. The public
 * methods cast the model and delegate to private static helpers, so the adapter keeps no state
 * between calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;
import com.kwad.sdk.core.adlog.target.AdLogTarget;


import org.json.JSONObject;

public final class AdLogStatsInfoAdapter implements JsonConverter {

    private static void parseAdLogStats(AdLogTarget statsInfo, JSONObject statsJson) {
        if (statsJson == null) {
            return;
        }
        statsInfo.enabled = statsJson.optBoolean(StringDecoder.decodeString(new byte[]{},228));
        // Each fallback is parsed from decoded text on every call through the Integer or Long
        // string constructor. That text must be a valid number of the right type or the
        // constructor throws NumberFormatException.
        statsInfo.batchSize = statsJson.optInt(StringDecoder.decodeString(new byte[]{},222), new Integer(StringDecoder.decodeString(new byte[]{},57)).intValue());
        statsInfo.intervalMillis = statsJson.optLong(StringDecoder.decodeString(new byte[]{},41), new Long(StringDecoder.decodeString(new byte[]{},67)).longValue());
        statsInfo.maxCacheCount = statsJson.optInt(StringDecoder.decodeString(new byte[]{},45), new Integer(StringDecoder.decodeString(new byte[]{},221)).intValue());
        statsInfo.realTimeUpload = statsJson.optBoolean(StringDecoder.decodeString(new byte[]{},81));
    }

    private static JSONObject buildAdLogStatsJson(AdLogTarget statsInfo, JSONObject statsJson) {
        if (statsJson == null) {
            statsJson = new JSONObject();
        }
        if (statsInfo.enabled) {
            JsonUtils.putValue(statsJson, StringDecoder.decodeString(new byte[]{},156), statsInfo.enabled);
        }
        // The three numbers are written unconditionally, so a stored 0 stays explicit rather than
        // being replaced by the parse fallback when read back.
        JsonUtils.putValue(statsJson, StringDecoder.decodeString(new byte[]{},180), statsInfo.batchSize);
        JsonUtils.putValue(statsJson, StringDecoder.decodeString(new byte[]{},55), statsInfo.intervalMillis);
        JsonUtils.putValue(statsJson, StringDecoder.decodeString(new byte[]{},93), statsInfo.maxCacheCount);
        if (statsInfo.realTimeUpload) {
            JsonUtils.putValue(statsJson, StringDecoder.decodeString(new byte[]{},76), statsInfo.realTimeUpload);
        }
        return statsJson;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        AdLogTarget targetObject = (AdLogTarget) model;
        parseAdLogStats(targetObject, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject existingJson) {
        AdLogTarget targetObject = (AdLogTarget) model;
        return buildAdLogStatsJson(targetObject, existingJson);
    }
}
