/*
 * Converts a live message list model to and from JSON. Parsing reads a JSON array and builds one
 * item per element, handing each element to the item's own parseJson. Writing passes the whole
 * list to JsonUtils.putValue under a single key, without the empty check the other fields in these
 * adapters get. The public methods only cast the model and call the private static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdLiveMessageInfoListAdapter implements JsonConverter {

    private static void parseMessageList(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList msgList, JSONObject msgListJson) {
        if (msgListJson == null) {
            return;
        }
        // A fresh list replaces any earlier one before the array is read, so a missing or
        // non-array value leaves an empty list rather than stale items.
        msgList.adLiveMessageInfos = new ArrayList<>();
        JSONArray messagesArray = msgListJson.optJSONArray(StringDecoder.decodeString(new byte[]{},186));
        if (messagesArray != null) {
            // One item is added per index, so the list's size matches the array's length. An entry
            // that is not an object reaches the item's parseJson as null from optJSONObject.
            for (int i = 0; i < messagesArray.length(); i++) {
                WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo messageItem = new WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo();
                messageItem.parseJson(messagesArray.optJSONObject(i));
                msgList.adLiveMessageInfos.add(messageItem);
            }
        }
    }

    private static JSONObject buildMessageListJson(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList msgList, JSONObject msgListJson) {
        if (msgListJson == null) {
            msgListJson = new JSONObject();
        }
        JsonUtils.putValue(msgListJson, StringDecoder.decodeString(new byte[]{},249), msgList.adLiveMessageInfos);
        return msgListJson;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        WebCardRegisterLiveMessageListener.AdLiveMessageInfoList targetObject = (WebCardRegisterLiveMessageListener.AdLiveMessageInfoList) model;
        parseMessageList(targetObject, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject existingJson) {
        WebCardRegisterLiveMessageListener.AdLiveMessageInfoList targetObject = (WebCardRegisterLiveMessageListener.AdLiveMessageInfoList) model;
        return buildMessageListJson(targetObject, existingJson);
    }
}
