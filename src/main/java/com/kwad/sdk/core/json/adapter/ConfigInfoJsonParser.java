/*
 * Converts a ReportPayload, including its nested argument list and parent payload, between JSON
 * and object form. fillFromJson reads the scalar fields with opt* defaults and hands the two
 * nested objects to their own parseJson. toJson writes the non-default scalars and passes the
 * nested models to JsonUtils.putModel. Because parent is itself a ReportPayload, a chain of
 * parents nests one object inside another.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.reporting.payload.ReportPayload;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class ConfigInfoJsonParser implements JsonConverter {
  @Override
  public final void fillFromJson(JsonModel jsonModel, JSONObject jsonObject) {
    fillFromJson((ReportPayload) jsonModel, jsonObject);
  }

  private static void fillFromJson(ReportPayload reportPayload, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    reportPayload.key = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 180));
    if (JSONObject.NULL.toString().equals(reportPayload.key)) {
      reportPayload.key = "";
    }
    reportPayload.label = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 224));
    if (JSONObject.NULL.toString().equals(reportPayload.label)) {
      reportPayload.label = "";
    }
    reportPayload.required = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 166));
    reportPayload.path = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 98));
    if (JSONObject.NULL.toString().equals(reportPayload.path)) {
      reportPayload.path = "";
    }
    // A new ArgumentList replaces any existing one on every parse. When the key is absent,
    // parseJson receives the null that optJSONObject returns.
    reportPayload.arguments = new ReportPayload.ArgumentList();
    reportPayload.arguments.parseJson(jsonObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 158)));
    // The parent is likewise always freshly allocated, so after parsing it is never null, even if
    // the JSON had no parent entry.
    reportPayload.parent = new ReportPayload();
    reportPayload.parent.parseJson(jsonObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 143)));
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return toJson((ReportPayload) jsonModel, jsonObject);
  }

  private static JSONObject toJson(ReportPayload reportPayload, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    String key = reportPayload.key;
    if (key != null && !key.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 123), reportPayload.key);
    }
    String label = reportPayload.label;
    if (label != null && !label.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 92), reportPayload.label);
    }
    // Only a true flag is emitted; false is what optBoolean returns when reading a missing key.
    if (reportPayload.required) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 17), reportPayload.required);
    }
    String path = reportPayload.path;
    if (path != null && !path.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 176), reportPayload.path);
    }
    // Nested models go to putModel with no null or emptiness check here, unlike the scalar fields
    // above.
    JsonUtils.putModel(jsonObject, StringDecoder.decodeString(new byte[]{}, 110), reportPayload.arguments);
    JsonUtils.putModel(jsonObject, StringDecoder.decodeString(new byte[]{}, 109), reportPayload.parent);
    return jsonObject;
  }
}
