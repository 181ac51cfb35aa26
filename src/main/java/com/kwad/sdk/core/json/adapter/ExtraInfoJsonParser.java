/*
 * Reads and writes the text and hint strings of a FuncConfigItem as JSON, with the public
 * JsonConverter methods casting the model and forwarding to static helpers. A missing key or a
 * JSON null becomes an empty string when reading. Writing omits null or empty strings, so an
 * omitted field comes back as "" on the next parse.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.reporting.FuncConfigItem;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class ExtraInfoJsonParser implements JsonConverter {
  @Override
  public final void fillFromJson(JsonModel jsonModel, JSONObject jsonObject) {
    fillFromJson((FuncConfigItem) jsonModel, jsonObject);
  }

  private static void fillFromJson(FuncConfigItem funcConfigItem, JSONObject jsonObject) {
    // A null object is ignored, leaving text and hint as they were.
    if (jsonObject == null) {
      return;
    }
    funcConfigItem.text = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 241));
    if (JSONObject.NULL.toString().equals(funcConfigItem.text)) {
      funcConfigItem.text = "";
    }
    funcConfigItem.hint = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 93));
    if (JSONObject.NULL.toString().equals(funcConfigItem.hint)) {
      funcConfigItem.hint = "";
    }
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJson((FuncConfigItem) jsonModel, jsonObject);
  }

  private static JSONObject toJson(FuncConfigItem funcConfigItem, JSONObject jsonObject) {
    // When no target is supplied, a new JSONObject is created, filled and returned.
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    String text = funcConfigItem.text;
    if (text != null && !text.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 245), funcConfigItem.text);
    }
    String hint = funcConfigItem.hint;
    if (hint != null && !hint.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 147), funcConfigItem.hint);
    }
    return jsonObject;
  }
}
