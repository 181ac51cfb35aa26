/*
 * Converts a play-end web card description between JSON and its model: two long type codes, a card
 * URL and a data string, a play count and two long durations. Parsing reads each key with a
 * default of zero or an empty string, and building writes only the fields that differ from those
 * defaults. The two JsonConverter methods cast the generic model and delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class AdWebCardInfoConverter implements JsonConverter {
    /**
     * Fills the model in place; a null object returns before any field is touched.
     */
    private static void parseWebCardInfo(AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo, JSONObject webCardInfoObj) {
        if (webCardInfoObj == null) {
            return;
        }
        // Read with optLong, so a value beyond the int range is kept whole; a missing key gives 0.
        adWebCardInfo.typeLandscape = webCardInfoObj.optLong(StringDecoder.decodeString(new byte[]{}, 39));
        adWebCardInfo.typePortrait = webCardInfoObj.optLong(StringDecoder.decodeString(new byte[]{}, 67));
        adWebCardInfo.cardUrl = webCardInfoObj.optString(StringDecoder.decodeString(new byte[]{}, 167));
        // A JSON null read as text becomes an empty string
        if (JSONObject.NULL.toString().equals(adWebCardInfo.cardUrl)) {
            adWebCardInfo.cardUrl = "";
        }
        // The card data is taken as text, so optString stores a nested JSON object here as its
        // string form.
        adWebCardInfo.cardData = webCardInfoObj.optString(StringDecoder.decodeString(new byte[]{}, 49));
        if (JSONObject.NULL.toString().equals(adWebCardInfo.cardData)) {
            adWebCardInfo.cardData = "";
        }
        // The play count is the only int among the numeric fields; the two times below are long.
        adWebCardInfo.cardShowPlayCount = webCardInfoObj.optInt(StringDecoder.decodeString(new byte[]{}, 70));
        adWebCardInfo.cardShowTime = webCardInfoObj.optLong(StringDecoder.decodeString(new byte[]{}, 25));
        adWebCardInfo.cardDelayTime = webCardInfoObj.optLong(StringDecoder.decodeString(new byte[]{}, 159));
    }

    /**
     * Reuses a caller-supplied object or creates one, adds the non-default fields and returns it.
     */
    private static JSONObject buildWebCardInfoJson(AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // For example, a landscape type of 0 adds no key, while 3 is written.
        if (adWebCardInfo.typeLandscape != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 82), adWebCardInfo.typeLandscape);
        }
        if (adWebCardInfo.typePortrait != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 171), adWebCardInfo.typePortrait);
        }
        if (adWebCardInfo.cardUrl != null && !adWebCardInfo.cardUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 30), adWebCardInfo.cardUrl);
        }
        if (adWebCardInfo.cardData != null && !adWebCardInfo.cardData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 232), adWebCardInfo.cardData);
        }
        if (adWebCardInfo.cardShowPlayCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 82), adWebCardInfo.cardShowPlayCount);
        }
        if (adWebCardInfo.cardShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 25), adWebCardInfo.cardShowTime);
        }
        if (adWebCardInfo.cardDelayTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 254), adWebCardInfo.cardDelayTime);
        }
        // A model with every field zero, empty or null adds no keys.
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseWebCardInfo((AdStyleInfo.PlayEndInfo.AdWebCardInfo) jsonModel, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject json) {
        return buildWebCardInfoJson((AdStyleInfo.PlayEndInfo.AdWebCardInfo) jsonModel, json);
    }
}
