/*
 * Maps a single live message, a user name and a content string, between its model and a JSON
 * object. parseJson fills both fields and turns explicit JSON nulls into empty strings. toJson
 * writes only the fields that are neither null nor empty. Each public method casts the model to
 * the nested item type, throwing ClassCastException for any other model, and delegates to a
 * private static helper, so the class keeps no state.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class AdLiveMessageItemInfoAdapter implements JsonConverter {

    private static void parseMessageItem(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo messageItem, JSONObject itemJson) {
        // A null object returns at once and both fields keep their prior values, whereas a key
        // that is merely absent sets its field to an empty string.
        if (itemJson == null) {
            return;
        }
        messageItem.userName = itemJson.optString(StringDecoder.decodeString(new byte[]{},82));
        // optString yields the text "null" for explicit JSON nulls
        if (JSONObject.NULL.toString().equals(messageItem.userName)) {
            messageItem.userName = "";
        }
        messageItem.content = itemJson.optString(StringDecoder.decodeString(new byte[]{},45));
        if (JSONObject.NULL.toString().equals(messageItem.content)) {
            messageItem.content = "";
        }
    }

    private static JSONObject buildMessageItemJson(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo messageItem, JSONObject itemJson) {
        if (itemJson == null) {
            itemJson = new JSONObject();
        }
        // Null and empty strings are both skipped. A name of "" therefore leaves the target object
        // without that key, or with whatever value it already held when an object was passed in.
        if (messageItem.userName != null && !messageItem.userName.equals("")) {
            JsonUtils.putValue(itemJson, StringDecoder.decodeString(new byte[]{},131), messageItem.userName);
        }
        if (messageItem.content != null && !messageItem.content.equals("")) {
            JsonUtils.putValue(itemJson, StringDecoder.decodeString(new byte[]{},229), messageItem.content);
        }
        return itemJson;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo targetObject = (WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo) model;
        parseMessageItem(targetObject, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject existingJson) {
        WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo targetObject = (WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo) model;
        return buildMessageItemJson(targetObject, existingJson);
    }
}
