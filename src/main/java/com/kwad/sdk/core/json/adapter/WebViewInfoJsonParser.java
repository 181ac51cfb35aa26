/*
 * Maps a JsHandlerInfo to and from a JSONObject as a boolean flag, a message string, an int code
 * and a nested PageInfo2. readJson assigns the scalar fields, then hands a nested object to a new
 * PageInfo2 for its own parsing. toJson writes the scalars only when they are set and always
 * passes pageInfo to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.handler.template.PageInfo2;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.components.core.webview.jshandler.JsBridgeHandler.JsHandlerInfo;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class WebViewInfoJsonParser implements JsonConverter {
    
    private static void parseWebViewInfo(JsHandlerInfo jsHandlerInfo, JSONObject json) {
        
        if (json == null) {
            return;
        }
        // optBoolean gives false for an absent key, and the writer omits false, so false and
        // absent are equivalent.
        jsHandlerInfo.flag = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 230));
        jsHandlerInfo.message = json.optString(StringDecoder.decodeString(new byte[]{}, 214));
        // optString returns the text "null" for a JSON null; keep an empty string instead
        if (JSONObject.NULL.toString().equals(jsHandlerInfo.message)) {
            jsHandlerInfo.message = "";
        }
        jsHandlerInfo.code = json.optInt(StringDecoder.decodeString(new byte[]{}, 248));
        // A fresh PageInfo2 is created on every read, replacing any earlier one. It is given
        // whatever optJSONObject returns, which is null when the key is missing or is not an
        // object.
        jsHandlerInfo.pageInfo = new PageInfo2();
        jsHandlerInfo.pageInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 201)));
    }
    
    private static JSONObject buildWebViewJson(JsHandlerInfo jsHandlerInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (jsHandlerInfo.flag) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 66), jsHandlerInfo.flag);
        }
        if (jsHandlerInfo.message != null && !jsHandlerInfo.message.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 248), jsHandlerInfo.message);
        }
        if (jsHandlerInfo.code != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 27), jsHandlerInfo.code);
        }
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 244), jsHandlerInfo.pageInfo);
        return json;
    }
    
    @Override
    public final void readJson(JsonModel jsonModel, JSONObject json) {
        parseWebViewInfo((JsHandlerInfo) jsonModel, json);
    }
    
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildWebViewJson((JsHandlerInfo) jsonModel, json);
    }
    
}
