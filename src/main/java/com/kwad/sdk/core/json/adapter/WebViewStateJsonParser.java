/*
 * Maps the integer state of a WebViewStateInfo to and from a JSONObject. fromJson casts the model
 * and reads the state, and toJson casts it and writes the state into the given object or a newly
 * created one.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.state.WebViewStateInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewStateJsonParser implements JsonConverter {
  private static void readFields(WebViewStateInfo instance, JSONObject json) {
    if (json == null) return;
    // A missing or non-numeric state reads as 0.
    instance.state = json.optInt(com.app.util.StringDecoder.decodeString(new byte[]{},238));
  }

  private static JSONObject writeFields(WebViewStateInfo instance, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // A state of 0 is left out of the output, the same as a missing value.
    if (instance.state != 0) {
      JsonUtils.putValue(json, com.app.util.StringDecoder.decodeString(new byte[]{},212), instance.state);
    }
    return json;
  }

  @Override
  public final void fromJson(JsonModel instance, JSONObject json) {
    WebViewStateJsonParser.readFields((WebViewStateInfo)instance, json);
  }

  @Override
  public final JSONObject toJson(JsonModel instance, JSONObject json) {
    return WebViewStateJsonParser.writeFields((WebViewStateInfo)instance, json);
  }
}
