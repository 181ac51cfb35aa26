/*
 * Converts an interstitial real-time report model, made of two long values and a material URL, to
 * and from a JSONObject. Parsing normalizes the URL so that a JSON null never reaches the field as
 * text. Writing leaves out zeros and empty or null URLs. The public overrides cast the JsonModel
 * and delegate to the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class InterstitialRealTimeInfoJsonParser implements JsonConverter {
    private static void parseJson(InterstitialRealTimeInfo interstitialRealTimeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        interstitialRealTimeInfo.renderType = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 7));
        interstitialRealTimeInfo.monitorIndex = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 152));
        // optString returns an empty string for a missing key.
        interstitialRealTimeInfo.materialUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 119));
        // optString turns a JSON null into the text of JSONObject.NULL, so matching text is
        // replaced with an empty string, the same value toJson treats as absent.
        if (JSONObject.NULL.toString().equals(interstitialRealTimeInfo.materialUrl)) {
            interstitialRealTimeInfo.materialUrl = "";
        }
    }

    private static JSONObject toJson(InterstitialRealTimeInfo interstitialRealTimeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (interstitialRealTimeInfo.renderType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 99), interstitialRealTimeInfo.renderType);
        }
        if (interstitialRealTimeInfo.monitorIndex != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 99), interstitialRealTimeInfo.monitorIndex);
        }
        // Both null and "" skip the put, so an unset URL produces no key.
        if (!(interstitialRealTimeInfo.materialUrl == null || interstitialRealTimeInfo.materialUrl.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 253), interstitialRealTimeInfo.materialUrl);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((InterstitialRealTimeInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((InterstitialRealTimeInfo) jsonModel, jSONObject);
    }
}
