/*
 * Converts a DetailWebCardInfo to and from a JSONObject: an int style and cardType, four long
 * values (maxTimeOut, typeLandscape, typePortrait, cardShowTime) and the cardUrl and cardData
 * strings. fromJson and toJson cast the model and delegate to a private reader and writer that get
 * every key from StringDecoder.decodeString. Writing skips any zero number and any null or empty
 * string, and the reader maps a missing key to 0 or the empty string, so such fields come back as
 * those defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class DetailWebCardInfoJsonParser implements JsonConverter {
    private static void readDetailWebCardInfo(
            AdStyleInfo.PlayDetailInfo.DetailWebCardInfo jsonBean, JSONObject jSONObject) {
        // A null source leaves every field as it was.
        if (jSONObject == null) {
            return;
        }
        jsonBean.style = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 0));
        // The long fields use optLong, so values past the int range are read whole; absent keys
        // give 0.
        jsonBean.maxTimeOut = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 234));
        jsonBean.typeLandscape = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 223));
        jsonBean.typePortrait = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 10));
        jsonBean.cardUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 34));
        // optString shows a JSON null as "null"; this resets it to the empty string, as the same
        // check does for cardData.
        if (JSONObject.NULL.toString().equals(jsonBean.cardUrl)) {
            jsonBean.cardUrl = "";
        }
        // Because cardData is read with optString, a nested object or array stored under that key
        // arrives as its JSON text.
        jsonBean.cardData = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 49));
        if (JSONObject.NULL.toString().equals(jsonBean.cardData)) {
            jsonBean.cardData = "";
        }
        jsonBean.cardShowTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 60));
        jsonBean.cardType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 89));
    }

    private static JSONObject writeDetailWebCardInfo(
            AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo, JSONObject json) {
        // A missing target is replaced with a new object, so the caller always gets a non-null
        // result.
        if (json == null) {
            json = new JSONObject();
        }
        // Each number is written only when non-zero: style 2 adds a key, while style 0 adds none
        // and reads back as 0.
        if (detailWebCardInfo.style != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 6),
                    detailWebCardInfo.style);
        }
        if (detailWebCardInfo.maxTimeOut != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 144), detailWebCardInfo.maxTimeOut);
        }
        if (detailWebCardInfo.typeLandscape != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 64), detailWebCardInfo.typeLandscape);
        }
        if (detailWebCardInfo.typePortrait != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 250),
                    detailWebCardInfo.typePortrait);
        }
        // Null and empty strings are both omitted and both read back as the empty string.
        if (detailWebCardInfo.cardUrl != null && !detailWebCardInfo.cardUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 88),
                    detailWebCardInfo.cardUrl);
        }
        if (detailWebCardInfo.cardData != null && !detailWebCardInfo.cardData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 90),
                    detailWebCardInfo.cardData);
        }
        if (detailWebCardInfo.cardShowTime != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 97), detailWebCardInfo.cardShowTime);
        }
        if (detailWebCardInfo.cardType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 26),
                    detailWebCardInfo.cardType);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonBean, JSONObject jSONObject) {
        readDetailWebCardInfo((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) jsonBean, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonBean, JSONObject jSONObject) {
        // The cast throws ClassCastException when the model is not a DetailWebCardInfo.
        return writeDetailWebCardInfo((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) jsonBean, jSONObject);
    }
}
