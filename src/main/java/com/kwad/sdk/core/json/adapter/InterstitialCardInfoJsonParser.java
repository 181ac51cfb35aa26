/*
 * Converts an interstitial card record to and from JSON, including two nested models that each
 * parse themselves. Reading replaces both nested objects with fresh instances before filling them.
 * Writing emits all three fields with no skipping of defaults. The public overrides cast the
 * JsonModel and delegate to the typed helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class InterstitialCardInfoJsonParser implements JsonConverter {
    private static void parseJson(AdMatrixInfo.InterstitialCardInfo interstitialCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // New nested instances are made on every parse, even when the key is absent, so nothing
        // from an earlier parse into the same record survives. optJSONObject yields null for a
        // missing or non-object value.
        interstitialCardInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        interstitialCardInfo.interactionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 76)));
        interstitialCardInfo.cycleAggregateInfo = new AdMatrixInfo.CycleAggregateInfo();
        interstitialCardInfo.cycleAggregateInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 83)));
        // The fallback comes from new Boolean(String), which is true only when the decoded text
        // equals "true" ignoring case. It applies when the key is missing or not boolean.
        interstitialCardInfo.closeAfterClick = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 93), new Boolean(StringDecoder.decodeString(new byte[]{}, 212)).booleanValue());
    }

    private static JSONObject toJson(AdMatrixInfo.InterstitialCardInfo interstitialCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 109), interstitialCardInfo.interactionInfo);
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 161), interstitialCardInfo.cycleAggregateInfo);
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 6), interstitialCardInfo.closeAfterClick);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((AdMatrixInfo.InterstitialCardInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdMatrixInfo.InterstitialCardInfo) jsonModel, jSONObject);
    }
}
