/*
 * Maps a CouponInfo to and from a JSONObject: readJson fills nine string fields from the object,
 * and toJson writes the non-empty ones back. Both entry points cast the generic JsonModel to
 * CouponInfo and delegate to a private static method, so passing any other model type throws
 * ClassCastException. Reading treats a missing key, an empty string and a null as the same empty
 * value, which is also the value the writer leaves out.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class CouponInfoJsonParser implements JsonConverter {
    
    /**
     * Fills every field of the given coupon in place. A null object returns at once and leaves all
     * fields untouched, whereas an object that merely lacks a key sets that field to the empty
     * string, because optString defaults to it.
     */
    private static void parseCouponInfo(CouponInfo CouponInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        CouponInfo.displayName = json.optString(StringDecoder.decodeString(new byte[]{}, 101));
        // optString returns the text "null" for a JSON null; keep an empty string instead
        if (JSONObject.NULL.toString().equals(CouponInfo.displayName)) {
            CouponInfo.displayName = "";
        }
        // The same null check follows each read, so even the literal text "null" sent as a string
        // value ends up as an empty field.
        CouponInfo.displayTitle = json.optString(StringDecoder.decodeString(new byte[]{}, 65));
        if (JSONObject.NULL.toString().equals(CouponInfo.displayTitle)) {
            CouponInfo.displayTitle = "";
        }
        CouponInfo.displayValue = json.optString(StringDecoder.decodeString(new byte[]{}, 7));
        if (JSONObject.NULL.toString().equals(CouponInfo.displayValue)) {
            CouponInfo.displayValue = "";
        }
        CouponInfo.displayBase = json.optString(StringDecoder.decodeString(new byte[]{}, 175));
        if (JSONObject.NULL.toString().equals(CouponInfo.displayBase)) {
            CouponInfo.displayBase = "";
        }
        CouponInfo.displayType = json.optString(StringDecoder.decodeString(new byte[]{}, 81));
        if (JSONObject.NULL.toString().equals(CouponInfo.displayType)) {
            CouponInfo.displayType = "";
        }
        CouponInfo.displayActionWords = json.optString(StringDecoder.decodeString(new byte[]{}, 199));
        if (JSONObject.NULL.toString().equals(CouponInfo.displayActionWords)) {
            CouponInfo.displayActionWords = "";
        }
        CouponInfo.displayDiscount = json.optString(StringDecoder.decodeString(new byte[]{}, 171));
        if (JSONObject.NULL.toString().equals(CouponInfo.displayDiscount)) {
            CouponInfo.displayDiscount = "";
        }
        // startFetchTime and endFetchTime are kept as strings exactly as sent; nothing here parses
        // them into a number or a date.
        CouponInfo.startFetchTime = json.optString(StringDecoder.decodeString(new byte[]{}, 61));
        if (JSONObject.NULL.toString().equals(CouponInfo.startFetchTime)) {
            CouponInfo.startFetchTime = "";
        }
        CouponInfo.endFetchTime = json.optString(StringDecoder.decodeString(new byte[]{}, 212));
        if (JSONObject.NULL.toString().equals(CouponInfo.endFetchTime)) {
            CouponInfo.endFetchTime = "";
        }
    }
    
    /**
     * Writes into the caller's object when one is given and returns that same instance; with null
     * it starts a new JSONObject.
     */
    private static JSONObject buildCouponJson(CouponInfo CouponInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A field is written only when it is neither null nor empty. After a read-then-write round
        // trip, a coupon whose JSON held null for a field produces output with that key absent
        // rather than null.
        if (CouponInfo.displayName != null && !CouponInfo.displayName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 195), CouponInfo.displayName);
        }
        if (CouponInfo.displayTitle != null && !CouponInfo.displayTitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 47), CouponInfo.displayTitle);
        }
        if (CouponInfo.displayValue != null && !CouponInfo.displayValue.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 92), CouponInfo.displayValue);
        }
        if (CouponInfo.displayBase != null && !CouponInfo.displayBase.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 48), CouponInfo.displayBase);
        }
        if (CouponInfo.displayType != null && !CouponInfo.displayType.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 39), CouponInfo.displayType);
        }
        if (CouponInfo.displayActionWords != null && !CouponInfo.displayActionWords.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 21), CouponInfo.displayActionWords);
        }
        if (CouponInfo.displayDiscount != null && !CouponInfo.displayDiscount.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 247), CouponInfo.displayDiscount);
        }
        if (CouponInfo.startFetchTime != null && !CouponInfo.startFetchTime.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 176), CouponInfo.startFetchTime);
        }
        if (CouponInfo.endFetchTime != null && !CouponInfo.endFetchTime.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 179), CouponInfo.endFetchTime);
        }
        return json;
    }
    
    @Override
    public final void readJson(JsonModel jsonModel, JSONObject json) {
        parseCouponInfo((CouponInfo) jsonModel, json);
    }
    
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildCouponJson((CouponInfo) jsonModel, json);
    }
    
}
