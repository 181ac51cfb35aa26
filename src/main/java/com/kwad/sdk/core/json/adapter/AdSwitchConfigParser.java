/*
 * Converts a CloseCountdown.CloseResult to and from JSON by reading and writing its two int
 * fields, type and result, under keys produced by StringDecoder. The public parseJson and toJson
 * cast the generic JsonModel and forward it to the private static helpers, so passing any other
 * model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.ad.interstitial.close.CloseCountdown;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdSwitchConfigParser implements JsonConverter {
    /**
     * A null object leaves the result untouched, and a missing key yields 0 through optInt.
     */
    private static void parseAdSwitchConfig(CloseCountdown.CloseResult closeResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        closeResult.type = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 224));
        closeResult.result = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 173));
    }

    private static JSONObject buildAdSwitchConfigJson(CloseCountdown.CloseResult closeResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero fields are left out, so a type of 0 that is written and read back comes out as 0
        // again through the optInt default.
        if (closeResult.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 135), closeResult.type);
        }
        if (closeResult.result != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 89), closeResult.result);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseAdSwitchConfig((CloseCountdown.CloseResult) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildAdSwitchConfigJson((CloseCountdown.CloseResult) jsonModel, jSONObject);
    }
}
