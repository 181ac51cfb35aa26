/*
 * Converts an AdBid model to and from a JSONObject through the JsonConverter interface. fromJson
 * casts the model and passes it to readBid, which fills its fields from the object. toJson passes
 * it to writeBid, which puts fields into an object it returns. Each JSON key is built at call time
 * by StringDecoder.decodeString. Reading turns the text of a JSON null into an empty string, and
 * writing leaves out any field still at its default of zero, null or empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.ad.adbit.AdBid;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class AdBidParser implements JsonConverter {
    /**
     * Fills bid in place, and a null object leaves every field untouched. optLong and optInt
     * return 0 for a missing or unconvertible key, so absent numbers read as 0.
     */
    private static void readBid(AdBid bid, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        bid.creativeId = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 70));

        bid.ecpm = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 23));

        bid.bidEcpm = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 22));

        bid.winNoticeUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 178));
        // A value equal to JSONObject.NULL's text ("null") is stored as an empty string, so
        // callers see one empty form.
        if (JSONObject.NULL.toString().equals(bid.winNoticeUrl)) {
            bid.winNoticeUrl = "";
        }

        bid.materialId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 10));
        if (JSONObject.NULL.toString().equals(bid.materialId)) {
            bid.materialId = "";
        }
    }

    /**
     * Reuses the given object, or makes a new one when it is null, and returns it. A bid whose
     * numbers are all 0 and whose strings are empty gives an object with no keys added.
     */
    private static JSONObject writeBid(AdBid bid, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        if (bid.creativeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 11), bid.creativeId);
        }

        if (bid.ecpm != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 80), bid.ecpm);
        }

        if (bid.bidEcpm != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 17), bid.bidEcpm);
        }

        if (bid.winNoticeUrl != null && !bid.winNoticeUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 151), bid.winNoticeUrl);
        }

        if (bid.materialId != null && !bid.materialId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 241), bid.materialId);
        }
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readBid((AdBid) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeBid((AdBid) jsonModel, jSONObject);
    }

}
