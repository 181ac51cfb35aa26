/*
 * Converts an AdMatrixInfo.MerchantLiveReservationInfo to and from a JSONObject: parseJson and
 * toJson cast the model and pass it to readFields or writeFields. Reading fills three strings, a
 * count, two flags, a list of strings and a nested LiveReservationPlayEndInfo that parses its own
 * sub-object. Writing leaves out strings that are null or empty, a zero count and false flags, but
 * always writes the list and the nested model. A cast to the wrong model type fails with
 * ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MerchantLiveReservationInfoParser implements JsonConverter {
    /**
     * With a null object nothing is touched, so the list and the nested model keep whatever they
     * held, which may be null.
     */
    private static void readFields(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        merchantLiveReservationInfo.title = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{},50));
        // A JSON null read through optString becomes the text "null"; it is replaced with an empty
        // string here and for each string field below.
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.title)) {
            merchantLiveReservationInfo.title = "";
        }
        merchantLiveReservationInfo.userHeadUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{},125));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.userHeadUrl)) {
            merchantLiveReservationInfo.userHeadUrl = "";
        }
        // A missing or non-numeric value gives 0, which writeFields then leaves out.
        merchantLiveReservationInfo.bookUserCount = jSONObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{},12));
        merchantLiveReservationInfo.liveStartTime = jSONObject.optString(StringDecoder.decodeString(new byte[]{},91));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.liveStartTime)) {
            merchantLiveReservationInfo.liveStartTime = "";
        }
        merchantLiveReservationInfo.displayWeakCard = jSONObject.optBoolean(com.app.util.StringDecoder.decodeString(new byte[]{},158));
        // A new list replaces any earlier one, so a second parse does not add to the first;
        // without the array the list stays empty but not null.
        merchantLiveReservationInfo.bookUserUrlList = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{},100));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Elements are taken in array order; an element that is not a string makes the
                // cast throw ClassCastException and stops the parse partway.
                merchantLiveReservationInfo.bookUserUrlList.add((String) optJSONArray.opt(i));
            }
        }
        merchantLiveReservationInfo.displayBookCount = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{},141));
        // The nested model is always created fresh and fills itself from the sub-object; the
        // sub-object is null when the key is missing or holds something other than an object, and
        // that null is passed on as it is.
        merchantLiveReservationInfo.playEndCard = new AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo();
        merchantLiveReservationInfo.playEndCard.parseJson(jSONObject.optJSONObject(com.app.util.StringDecoder.decodeString(new byte[]{},199)));
    }

    /**
     * Each field read in readFields has a matching write here, but only non-default values are
     * written, except for the list and the nested model.
     */
    private static JSONObject writeFields(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (merchantLiveReservationInfo.title != null && !merchantLiveReservationInfo.title.equals("")) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{},216), merchantLiveReservationInfo.title);
        }
        if (merchantLiveReservationInfo.userHeadUrl != null && !merchantLiveReservationInfo.userHeadUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{},153), merchantLiveReservationInfo.userHeadUrl);
        }
        if (merchantLiveReservationInfo.bookUserCount != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{},44), merchantLiveReservationInfo.bookUserCount);
        }
        if (merchantLiveReservationInfo.liveStartTime != null && !merchantLiveReservationInfo.liveStartTime.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{},251), merchantLiveReservationInfo.liveStartTime);
        }
        if (merchantLiveReservationInfo.displayWeakCard) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{},166), merchantLiveReservationInfo.displayWeakCard);
        }
        // The list is written with no emptiness check, so an empty list still produces its key.
        JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{},46), merchantLiveReservationInfo.bookUserUrlList);
        if (merchantLiveReservationInfo.displayBookCount) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{},124), merchantLiveReservationInfo.displayBookCount);
        }
        // The nested model is written through JsonUtils.putJsonModel, with no check in this method
        // that it is present.
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decodeString(new byte[]{},192), merchantLiveReservationInfo.playEndCard);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel merchantLiveReservationInfo, JSONObject jSONObject) {
        readFields((AdMatrixInfo.MerchantLiveReservationInfo) merchantLiveReservationInfo, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel merchantLiveReservationInfo, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo.MerchantLiveReservationInfo) merchantLiveReservationInfo, jSONObject);
    }
}
