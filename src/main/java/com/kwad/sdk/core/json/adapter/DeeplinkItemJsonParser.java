/*
 * Copies a DeeplinkItemInfo to and from a JSONObject: two integer lists, sceneConf and areaConf,
 * plus a url string. The public converter methods cast the model and delegate to a private reader
 * and writer, whose key names come from StringDecoder.decodeString. Unlike the url, the two lists
 * are written on every call, even when empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeeplinkItemJsonParser implements JsonConverter {
    private static void readDeeplinkItem(
            AdInfo.AdConversionInfo.DeeplinkItemInfo jsonBean, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each list is replaced before reading, so earlier contents are dropped and a missing
        // array leaves an empty list rather than null.
        jsonBean.sceneConf = new ArrayList<Integer>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 108));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Every element must be an Integer; any other element type makes the cast throw
                // ClassCastException, which stops the rest of the read.
                jsonBean.sceneConf.add((Integer) optJSONArray.opt(i));
            }
        }
        jsonBean.areaConf = new ArrayList<Integer>();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 14));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                jsonBean.areaConf.add((Integer) optJSONArray2.opt(i2));
            }
        }
        // optString turns a JSON null into the text "null", which the next check replaces with the
        // empty string.
        jsonBean.url = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 66));
        if (JSONObject.NULL.toString().equals(jsonBean.url)) {
            jsonBean.url = "";
        }
    }

    private static JSONObject writeDeeplinkItem(
            AdInfo.AdConversionInfo.DeeplinkItemInfo item, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The lists have no emptiness check, so an empty sceneConf is still written, unlike a null
        // or empty url.
        JsonUtils.putValue(json,
                StringDecoder.decodeString(new byte[]{}, 46), item.sceneConf
        );
        JsonUtils.putValue(json,
                StringDecoder.decodeString(new byte[]{}, 20), item.areaConf
        );
        // A null or empty url is omitted, and reading it back gives the empty string either way.
        if (item.url != null && !item.url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 32),
                    item.url);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonBean, JSONObject jSONObject) {
        readDeeplinkItem((AdInfo.AdConversionInfo.DeeplinkItemInfo) jsonBean, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonBean, JSONObject jSONObject) {
        return writeDeeplinkItem((AdInfo.AdConversionInfo.DeeplinkItemInfo) jsonBean, jSONObject);
    }
}
