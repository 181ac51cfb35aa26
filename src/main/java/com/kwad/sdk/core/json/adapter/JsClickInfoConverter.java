/*
 * Converts the creativeId and adStyle of a JsClickHandler.JsClickInfo to and from JSON. Unlike
 * converters that skip zero values, this serialization writes both fields every time.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.components.core.webview.jshandler.JsClickHandler;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class JsClickInfoConverter
  implements JsonConverter
{
  private static void parseJson(JsClickHandler.JsClickInfo paramJsClickInfo, JSONObject paramJSONObject) {
    if (paramJSONObject == null) {
      return;
    }
    // The fallback used when the key is missing or not numeric is built on each call by passing a
    // decoded string to the Long constructor. A string that is not a valid long would throw
    // NumberFormatException here.
    paramJsClickInfo.creativeId = paramJSONObject.optLong(StringDecoder.decodeString(new byte[0], 147), new Long(StringDecoder.decodeString(new byte[0], 191)).longValue());
    paramJsClickInfo.adStyle = paramJSONObject.optInt(StringDecoder.decodeString(new byte[0], 86), new Integer(StringDecoder.decodeString(new byte[0], 211)).intValue());
  }

  private static JSONObject toJson(JsClickHandler.JsClickInfo paramJsClickInfo, JSONObject paramJSONObject) {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // Both values are passed to putValue even when they are 0.
    JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 74), paramJsClickInfo.creativeId);
    JsonUtils.putValue(localJSONObject, StringDecoder.decodeString(new byte[0], 61), paramJsClickInfo.adStyle);
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
    parseJson((JsClickHandler.JsClickInfo) paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
    return toJson((JsClickHandler.JsClickInfo) paramJsonModel, paramJSONObject);
  }
}
