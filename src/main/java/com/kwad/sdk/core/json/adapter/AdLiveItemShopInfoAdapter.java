/*
 * Converts a live shop item model to and from a JSON object. parseJson copies one int and three
 * string fields out of the JSON, and toJson writes them back, skipping any that hold zero or an
 * empty string. Both public methods cast the generic model to the shop info type and delegate to a
 * private static helper, so the class holds no state and one instance can serve any number of
 * calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class AdLiveItemShopInfoAdapter implements JsonConverter {

    /**
     * A null object leaves every field as it was. A key that is merely absent gives 0 for status
     * and an empty string for each text field, so a partial object resets the fields it does not
     * name.
     */
    private static void parseShopInfo(WebCardRegisterLiveShopListener.AdLiveItemShopInfo shopInfo, JSONObject shopJson) {
        if (shopJson == null) {
            return;
        }
        shopInfo.status = shopJson.optInt(StringDecoder.decodeString(new byte[]{},141));
        shopInfo.title = shopJson.optString(StringDecoder.decodeString(new byte[]{},9));
        // optString yields the text "null" for explicit JSON nulls
        if (JSONObject.NULL.toString().equals(shopInfo.title)) {
            shopInfo.title = "";
        }
        shopInfo.url = shopJson.optString(StringDecoder.decodeString(new byte[]{},159));
        if (JSONObject.NULL.toString().equals(shopInfo.url)) {
            shopInfo.url = "";
        }
        shopInfo.price = shopJson.optString(StringDecoder.decodeString(new byte[]{},22));
        if (JSONObject.NULL.toString().equals(shopInfo.price)) {
            shopInfo.price = "";
        }
    }

    /**
     * Adds into the caller's object when one is given, so its existing keys survive. For example,
     * if status is 0 and the passed object already holds a value under that key, that value is
     * left in place rather than cleared.
     */
    private static JSONObject buildShopJson(WebCardRegisterLiveShopListener.AdLiveItemShopInfo shopInfo, JSONObject shopJson) {
        if (shopJson == null) {
            shopJson = new JSONObject();
        }
        if (shopInfo.status != 0) {
            JsonUtils.putValue(shopJson, StringDecoder.decodeString(new byte[]{},150), shopInfo.status);
        }
        if (shopInfo.title != null && !shopInfo.title.equals("")) {
            JsonUtils.putValue(shopJson, StringDecoder.decodeString(new byte[]{},21), shopInfo.title);
        }
        if (shopInfo.url != null && !shopInfo.url.equals("")) {
            JsonUtils.putValue(shopJson, StringDecoder.decodeString(new byte[]{},51), shopInfo.url);
        }
        if (shopInfo.price != null && !shopInfo.price.equals("")) {
            JsonUtils.putValue(shopJson, StringDecoder.decodeString(new byte[]{},146), shopInfo.price);
        }
        return shopJson;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        WebCardRegisterLiveShopListener.AdLiveItemShopInfo targetObject = (WebCardRegisterLiveShopListener.AdLiveItemShopInfo) model;
        parseShopInfo(targetObject, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject existingJson) {
        WebCardRegisterLiveShopListener.AdLiveItemShopInfo targetObject = (WebCardRegisterLiveShopListener.AdLiveItemShopInfo) model;
        return buildShopJson(targetObject, existingJson);
    }
}
