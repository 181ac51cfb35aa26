/*
 * Reads and writes the single templateId string of a TemplateInfo through a JSONObject, with the
 * key produced by StringDecoder.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TemplateInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateJsonParser implements JsonConverter {
  private static void readFields(TemplateInfo instance, JSONObject json) {
    if (json == null) return;
    // A missing key gives the empty string, since optString defaults to it.
    instance.templateId = json.optString(com.app.util.StringDecoder.decodeString(new byte[]{},101));
    // optString returns a JSON null as the text "null". This turns that text into the empty
    // string, so a null value and a missing key both end up as "".
    if (JSONObject.NULL.toString().equals(instance.templateId)) {
      instance.templateId = "";
    }
  }

  private static JSONObject writeFields(TemplateInfo instance, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // Null and empty ids are both skipped, which matches the empty value that reading produces.
    if (instance.templateId != null && !instance.templateId.equals("")) {
      JsonUtils.putValue(json, com.app.util.StringDecoder.decodeString(new byte[]{},231), instance.templateId);
    }
    return json;
  }

  @Override
  public final void fromJson(JsonModel instance, JSONObject json) {
    TemplateJsonParser.readFields((TemplateInfo)instance, json);
  }

  @Override
  public final JSONObject toJson(JsonModel instance, JSONObject json) {
    return TemplateJsonParser.writeFields((TemplateInfo)instance, json);
  }
}
