/*
 * Converts a BlockConfig.MethodRule, a className and methodName pair, to and from a JSONObject.
 * fromJson passes the model to readPairInfo to fill both fields, and toJson passes it to
 * writePairInfo, which returns the filled object. Keys are built by StringDecoder.decodeString. A
 * JSON null read in becomes an empty string, and a null or empty field is left out of the output.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.context.BlockConfig;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class PairInfoParser implements JsonConverter {
    private static void readPairInfo(BlockConfig.MethodRule methodRule, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // A null object returns before this point, so both fields keep their old values. Otherwise
        // both are set, and a missing key gives an empty string.
        methodRule.className = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 40));
        if (JSONObject.NULL.toString().equals(methodRule.className)) {
            methodRule.className = "";
        }

        methodRule.methodName = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 251));
        if (JSONObject.NULL.toString().equals(methodRule.methodName)) {
            methodRule.methodName = "";
        }
    }

    private static JSONObject writePairInfo(BlockConfig.MethodRule methodRule, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // Starts from the given object, or a new one if it is null. For example, className "X"
        // with an empty methodName writes one key.
        if (methodRule.className != null && !methodRule.className.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 132), methodRule.className);
        }

        if (methodRule.methodName != null && !methodRule.methodName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 0), methodRule.methodName);
        }
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readPairInfo((BlockConfig.MethodRule) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writePairInfo((BlockConfig.MethodRule) jsonModel, jSONObject);
    }

}
