/*
 * Converts an AdStyleInfo.PlayDetailInfo.PatchEcInfo to and from a JSONObject through the
 * JsonConverter entry points, which cast the model and delegate to private static helpers. Reading
 * fills nine string fields and one int field. Writing skips null or empty strings and a zero int.
 * Because absent keys read back as "" or 0 and those values are not written, a model parsed from
 * sparse JSON serialises without the missing keys.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PatchEcInfoParser implements JsonConverter {

    // A JSON null read through optString comes back as "null"; such values are stored as "".
    private static void parseFromJson(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject json) {
        // A null source returns before any field is touched, so values from an earlier read
        // survive.
        if (json == null) {
            return;
        }
        // optString returns "" for a missing key and converts a non-string value to its string
        // form, so a number in the source still lands here as text.
        patchEcInfo.strongStyleItemId = json.optString(StringDecoder.decodeString(new byte[]{}, 150));
        // The check compares text only, so a source value that is literally the string "null" is
        // also cleared to "" and cannot be told apart from a JSON null.
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemId)) {
            patchEcInfo.strongStyleItemId = "";
        }
        patchEcInfo.strongStylePicUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 183));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStylePicUrl)) {
            patchEcInfo.strongStylePicUrl = "";
        }
        patchEcInfo.strongStyleItemUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 219));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemUrl)) {
            patchEcInfo.strongStyleItemUrl = "";
        }
        patchEcInfo.strongStyleItemPrice = json.optString(StringDecoder.decodeString(new byte[]{}, 225));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemPrice)) {
            patchEcInfo.strongStyleItemPrice = "";
        }
        patchEcInfo.strongStylePriceAfterComm = json.optString(StringDecoder.decodeString(new byte[]{}, 194));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStylePriceAfterComm)) {
            patchEcInfo.strongStylePriceAfterComm = "";
        }
        patchEcInfo.strongStyleUserCommAmountBuying = json.optString(StringDecoder.decodeString(new byte[]{}, 43));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleUserCommAmountBuying)) {
            patchEcInfo.strongStyleUserCommAmountBuying = "";
        }
        patchEcInfo.strongStyleUserCommAmountSharing = json.optString(StringDecoder.decodeString(new byte[]{}, 21));
        if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleUserCommAmountSharing)) {
            patchEcInfo.strongStyleUserCommAmountSharing = "";
        }
        patchEcInfo.nebulaKwaiLink = json.optString(StringDecoder.decodeString(new byte[]{}, 58));
        if (JSONObject.NULL.toString().equals(patchEcInfo.nebulaKwaiLink)) {
            patchEcInfo.nebulaKwaiLink = "";
        }
        patchEcInfo.linkCode = json.optString(StringDecoder.decodeString(new byte[]{}, 142));
        if (JSONObject.NULL.toString().equals(patchEcInfo.linkCode)) {
            patchEcInfo.linkCode = "";
        }
        // The one non-string field needs no "null" check: optInt gives 0 for a missing or
        // non-numeric value.
        patchEcInfo.platformTypeCode = json.optInt(StringDecoder.decodeString(new byte[]{}, 103));
    }

    private static JSONObject buildJson(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject json) {
        // Passing a target lets the caller merge these keys into an existing object; a null target
        // gets a new one.
        if (json == null) {
            json = new JSONObject();
        }
        String itemId = patchEcInfo.strongStyleItemId;
        // Both null and "" are skipped, so an item id that was a JSON null on read became "" and
        // is left out here rather than written as an empty string.
        if (itemId != null && !itemId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 119), patchEcInfo.strongStyleItemId);
        }
        String picUrl = patchEcInfo.strongStylePicUrl;
        if (picUrl != null && !picUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 107), patchEcInfo.strongStylePicUrl);
        }
        String itemUrl = patchEcInfo.strongStyleItemUrl;
        if (itemUrl != null && !itemUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 109), patchEcInfo.strongStyleItemUrl);
        }
        String itemPrice = patchEcInfo.strongStyleItemPrice;
        if (itemPrice != null && !itemPrice.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 183), patchEcInfo.strongStyleItemPrice);
        }
        String priceAfterComm = patchEcInfo.strongStylePriceAfterComm;
        if (priceAfterComm != null && !priceAfterComm.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 95), patchEcInfo.strongStylePriceAfterComm);
        }
        String commAmountBuying = patchEcInfo.strongStyleUserCommAmountBuying;
        if (commAmountBuying != null && !commAmountBuying.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 66), patchEcInfo.strongStyleUserCommAmountBuying);
        }
        String commAmountSharing = patchEcInfo.strongStyleUserCommAmountSharing;
        if (commAmountSharing != null && !commAmountSharing.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 157), patchEcInfo.strongStyleUserCommAmountSharing);
        }
        String kwaiLink = patchEcInfo.nebulaKwaiLink;
        if (kwaiLink != null && !kwaiLink.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 72), patchEcInfo.nebulaKwaiLink);
        }
        String linkCode = patchEcInfo.linkCode;
        if (linkCode != null && !linkCode.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 18), patchEcInfo.linkCode);
        }
        // Zero counts as unset: a platformTypeCode of 0 is not written, so on the next read it
        // looks the same as an absent key.
        if (patchEcInfo.platformTypeCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 141), patchEcInfo.platformTypeCode);
        }
        return json;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if the model is of another type.
        parseFromJson((AdStyleInfo.PlayDetailInfo.PatchEcInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        // Returns the passed object when it was non-null, otherwise the one created in buildJson.
        return buildJson((AdStyleInfo.PlayDetailInfo.PatchEcInfo) jsonModel, json);
    }
}
