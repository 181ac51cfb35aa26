/*
 * Converts a CommercialEventInfo model to and from a JSONObject, with every key produced by
 * StringDecoder.decodeString. The public JsonConverter overrides cast the generic JsonModel to
 * CommercialEventInfo and pass it to private static methods that handle each field. Reading fills
 * the caller's model in place. Writing puts only non-empty text and non-zero numbers into the
 * given or a new JSONObject.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;

import com.kwad.sdk.commercial.stat.CommercialEventInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialEventJsonConverter implements JsonConverter {
    /**
     * Reads one status number, four text fields and two more numbers, each through optString or
     * optInt with the library's defaults of "" and 0 for missing keys.
     */
    private static void readFromJson(CommercialEventInfo commercialEventInfo, JSONObject jsonObject) {
        // With no object, the model is left exactly as it was.
        if (jsonObject == null) {
            return;
        }
        commercialEventInfo.status = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 193));
        commercialEventInfo.url = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 111));
        // Turns the text form of a JSON null into "", so url holds "" whether the key was null or
        // absent; the next three text fields do the same.
        if (JSONObject.NULL.toString().equals(commercialEventInfo.url)) {
            commercialEventInfo.url = "";
        }
        commercialEventInfo.sceneId = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 195));
        if (JSONObject.NULL.toString().equals(commercialEventInfo.sceneId)) {
            commercialEventInfo.sceneId = "";
        }
        commercialEventInfo.eventType = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 42));
        if (JSONObject.NULL.toString().equals(commercialEventInfo.eventType)) {
            commercialEventInfo.eventType = "";
        }
        commercialEventInfo.eventName = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 5));
        if (JSONObject.NULL.toString().equals(commercialEventInfo.eventName)) {
            commercialEventInfo.eventName = "";
        }
        // optInt truncates a fractional number, so 3.9 becomes 3, and an unreadable value becomes
        // 0.
        commercialEventInfo.eventIndex = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 145));
        commercialEventInfo.eventTime = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 47));
    }

    /**
     * Writes into jsonObject when one is given, otherwise into a new object, and returns whichever
     * was used.
     */
    private static JSONObject writeToJson(CommercialEventInfo commercialEventInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A status of 0 is left out, as are eventIndex and eventTime of 0 below; a status of 2 is
        // written.
        if (commercialEventInfo.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 212), commercialEventInfo.status);
        }
        String url = commercialEventInfo.url;
        // Null or empty text adds no key, so an event with only a name set yields an object with
        // just that one entry.
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 252), commercialEventInfo.url);
        }
        String sceneId = commercialEventInfo.sceneId;
        if (sceneId != null && !sceneId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 169), commercialEventInfo.sceneId);
        }
        String eventType = commercialEventInfo.eventType;
        if (eventType != null && !eventType.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 53), commercialEventInfo.eventType);
        }
        String eventName = commercialEventInfo.eventName;
        if (eventName != null && !eventName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 202), commercialEventInfo.eventName);
        }
        if (commercialEventInfo.eventIndex != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 185), commercialEventInfo.eventIndex);
        }
        if (commercialEventInfo.eventTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 157), commercialEventInfo.eventTime);
        }
        return jsonObject;
    }

    /**
     * Throws ClassCastException when jsonModel is not a CommercialEventInfo.
     */
    @Override
    public final void readFromJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((CommercialEventInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((CommercialEventInfo) jsonModel, jsonObject);
    }
}
