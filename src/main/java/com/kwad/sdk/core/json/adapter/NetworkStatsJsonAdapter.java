/*
 * Converts a NetworkStats model to and from a JSONObject, one field at a time. fromJson and toJson
 * cast the generic JsonModel and pass it to two private static helpers. One helper copies JSON
 * values into the model's public fields, and the other writes those fields back out. Every JSON
 * key is looked up through StringDecoder.decodeString at the moment of the call, not held in a
 * constant. Reading leaves the model untouched when no JSON is given, while writing creates a new
 * object in that case. Zero numbers and empty strings are left out of the output.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.network.NetworkStats;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

/**
 * Has no fields, so each call works only on the arguments it receives and one instance can be
 * reused for any number of conversions.
 */
public final class NetworkStatsJsonAdapter implements JsonConverter {

    /**
     * Overwrites every field it lists. A key that is absent or cannot be converted gives 0 through
     * optLong/optInt and an empty string through optString, so old values in the target are
     * replaced, not kept.
     */
    private static void fillNetworkStats(NetworkStats convertTarget, JSONObject jsonObject) {
        // A null object is a no-op that keeps the target's current values, unlike a missing key,
        // which resets that field to its default.
        if (jsonObject == null) {
            return;
        }

        // optLong also coerces numbers stored as doubles or strings and drops the fraction. For
        // example, a JSON value of 1500.9 or "1500" both give 1500.
        convertTarget.requestStartTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 253));
        convertTarget.requestEndTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 142));
        convertTarget.dnsStartTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 164));
        // retryCount and the other int fields go through optInt, which converts a numeric value
        // with intValue instead of rejecting it.
        convertTarget.retryCount = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 187));
        convertTarget.dnsCostTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 115));
        convertTarget.connectStartTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 109));
        convertTarget.connectCostTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 245));
        convertTarget.tlsStartTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 163));
        convertTarget.tlsCostTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 186));
        convertTarget.requestHeaderStartTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 219));
        convertTarget.requestBodyCostTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 202));
        convertTarget.waitingResponseCostTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 133));
        convertTarget.responseStartTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 136));
        convertTarget.responseCostTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 226));
        convertTarget.totalCostTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 143));
        convertTarget.requestSize = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 12));
        convertTarget.responseSize = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 191));
        convertTarget.httpCode = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 163));
        // optString renders a JSON null as the text "null", so this check turns it back into an
        // empty string. A real string value of "null" is blanked the same way.
        convertTarget.host = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 227));
        if (JSONObject.NULL.toString().equals(convertTarget.host)) {
            convertTarget.host = "";
        }

        // connectionReused, result, errorCode, networkType, proxyUsed and cacheHit are plain ints
        // read with optInt, so a missing key for any of them reads as 0.
        convertTarget.connectionReused = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 51));
        convertTarget.result = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 55));
        convertTarget.parseCostTime = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 230));
        // Uses the same null-to-empty rule as host, so a missing key, a JSON null and an empty
        // string all leave errorMessage as "".
        convertTarget.errorMessage = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 104));
        if (JSONObject.NULL.toString().equals(convertTarget.errorMessage)) {
            convertTarget.errorMessage = "";
        }

        convertTarget.errorCode = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 63));
        convertTarget.networkType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 90));
        convertTarget.proxyUsed = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 239));
        convertTarget.cacheHit = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 136));
    }

    /**
     * Writes each field that is not at its default into jsonObject and returns that object, so
     * callers can add these stats to an object that already holds other keys. Nothing already
     * present is removed first.
     */
    private static JSONObject writeNetworkStats(NetworkStats convertTarget, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero counts as unset. For example, a requestStartTime of 0 writes no key at all, and an
        // absent key later reads back as 0 through optLong.
        if (convertTarget.requestStartTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 186), convertTarget.requestStartTime);
        }
        if (convertTarget.requestEndTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 38), convertTarget.requestEndTime);
        }
        if (convertTarget.dnsStartTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 247), convertTarget.dnsStartTime);
        }
        if (convertTarget.retryCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 170), convertTarget.retryCount);
        }
        if (convertTarget.dnsCostTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 49), convertTarget.dnsCostTime);
        }
        if (convertTarget.connectStartTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 59), convertTarget.connectStartTime);
        }
        if (convertTarget.connectCostTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 244), convertTarget.connectCostTime);
        }
        if (convertTarget.tlsStartTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 15), convertTarget.tlsStartTime);
        }
        if (convertTarget.tlsCostTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 218), convertTarget.tlsCostTime);
        }
        if (convertTarget.requestHeaderStartTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 31), convertTarget.requestHeaderStartTime);
        }
        if (convertTarget.requestBodyCostTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 162), convertTarget.requestBodyCostTime);
        }
        if (convertTarget.waitingResponseCostTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 1), convertTarget.waitingResponseCostTime);
        }
        if (convertTarget.responseStartTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 193), convertTarget.responseStartTime);
        }
        if (convertTarget.responseCostTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 50), convertTarget.responseCostTime);
        }
        if (convertTarget.totalCostTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 243), convertTarget.totalCostTime);
        }
        if (convertTarget.requestSize != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 63), convertTarget.requestSize);
        }
        if (convertTarget.responseSize != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 182), convertTarget.responseSize);
        }
        // httpCode obeys the same zero rule, so 0 is never written, while any nonzero code such as
        // 200 or 404 is.
        if (convertTarget.httpCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 188), convertTarget.httpCode);
        }
        // String fields are skipped when null or empty. A null host and "" therefore produce the
        // same output, and a missing key reads back as "" through optString.
        if (convertTarget.host != null && !convertTarget.host.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 159), convertTarget.host);
        }
        if (convertTarget.connectionReused != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 126), convertTarget.connectionReused);
        }
        if (convertTarget.result != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 233), convertTarget.result);
        }
        if (convertTarget.parseCostTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 79), convertTarget.parseCostTime);
        }
        if (convertTarget.errorMessage != null && !convertTarget.errorMessage.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 19), convertTarget.errorMessage);
        }
        if (convertTarget.errorCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 57), convertTarget.errorCode);
        }
        if (convertTarget.networkType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 87), convertTarget.networkType);
        }
        if (convertTarget.proxyUsed != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 30), convertTarget.proxyUsed);
        }
        if (convertTarget.cacheHit != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 252), convertTarget.cacheHit);
        }

        // Returns the caller's own object when one was passed in, not a copy, so the caller sees
        // the same reference come back.
        return jsonObject;
    }

    @Override
    public final void fromJson(JsonModel convertTarget, JSONObject jsonObject) {
        // The cast throws ClassCastException for any model that is not a NetworkStats. A null
        // model passes the cast and only fails in fillNetworkStats when jsonObject is non-null,
        // because the null check there returns first.
        fillNetworkStats((NetworkStats) convertTarget, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel convertTarget, JSONObject jsonObject) {
        // A null model passes the cast but fails with NullPointerException at the first field
        // access in writeNetworkStats.
        return writeNetworkStats((NetworkStats) convertTarget, jsonObject);
    }

}
