/*
 * Converts a TKAdLiveShopItemInfo to and from a JSONObject. It carries four string fields: itemId,
 * imageUrl, title and price. fromJson passes the model to readLiveShopItem, which fills the
 * fields, and toJson passes it to writeLiveShopItem, which returns the filled object. Each JSON
 * key is built by StringDecoder.decodeString. All four fields follow the same rule: a JSON null
 * read in becomes an empty string, and a null or empty field is not written.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class LiveShopItemParser implements JsonConverter {
    /**
     * Leaves the model untouched when the object is null. Otherwise it sets all four fields, using
     * an empty string for any that are missing.
     */
    private static void readLiveShopItem(TKAdLiveShopItemInfo tKAdLiveShopItemInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        tKAdLiveShopItemInfo.itemId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 104));
        if (JSONObject.NULL.toString().equals(tKAdLiveShopItemInfo.itemId)) {
            tKAdLiveShopItemInfo.itemId = "";
        }

        tKAdLiveShopItemInfo.imageUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 161));
        if (JSONObject.NULL.toString().equals(tKAdLiveShopItemInfo.imageUrl)) {
            tKAdLiveShopItemInfo.imageUrl = "";
        }

        tKAdLiveShopItemInfo.title = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 87));
        if (JSONObject.NULL.toString().equals(tKAdLiveShopItemInfo.title)) {
            tKAdLiveShopItemInfo.title = "";
        }

        // price is read as a string with optString, so a numeric JSON value arrives as its text
        // form, not as a number.
        tKAdLiveShopItemInfo.price = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 207));
        if (JSONObject.NULL.toString().equals(tKAdLiveShopItemInfo.price)) {
            tKAdLiveShopItemInfo.price = "";
        }
    }

    /**
     * Reuses the given object, or creates one when it is null. For example, an item with only a
     * title set returns an object with just that one key added.
     */
    private static JSONObject writeLiveShopItem(TKAdLiveShopItemInfo tKAdLiveShopItemInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        if (tKAdLiveShopItemInfo.itemId != null && !tKAdLiveShopItemInfo.itemId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 98), tKAdLiveShopItemInfo.itemId);
        }

        if (tKAdLiveShopItemInfo.imageUrl != null && !tKAdLiveShopItemInfo.imageUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 175), tKAdLiveShopItemInfo.imageUrl);
        }

        if (tKAdLiveShopItemInfo.title != null && !tKAdLiveShopItemInfo.title.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 19), tKAdLiveShopItemInfo.title);
        }

        if (tKAdLiveShopItemInfo.price != null && !tKAdLiveShopItemInfo.price.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 102), tKAdLiveShopItemInfo.price);
        }
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readLiveShopItem((TKAdLiveShopItemInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeLiveShopItem((TKAdLiveShopItemInfo) jsonModel, jSONObject);
    }

}
