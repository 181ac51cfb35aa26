/*
 * Copies the two integer style fields of an AdStyleInfo2 between the model and a JSONObject, using
 * keys produced by StringDecoder. fromJson and toJson only cast the JsonModel and pass it to the
 * private static helpers, so any other model type fails with a ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.page.style.AdStyleInfo2;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStyleJsonParser implements JsonConverter {
  private static void readFields(AdStyleInfo2 instance, JSONObject json) {
    if (json == null) return;
    // optInt yields 0 when a key is absent or not numeric, so a missing field resets the model
    // value to 0.
    instance.adStyle = json.optInt(StringDecoder.decodeString(new byte[]{},190));
    instance.styleType = json.optInt(StringDecoder.decodeString(new byte[]{},52));
  }

  private static JSONObject writeFields(AdStyleInfo2 instance, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // Zero counts as unset, so a field equal to 0 is left out of the output.
    if (instance.adStyle != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},181), instance.adStyle);
    }
    if (instance.styleType != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},98), instance.styleType);
    }
    return json;
  }

  @Override
  public final void fromJson(JsonModel instance, JSONObject json) {
    AdStyleJsonParser.readFields((AdStyleInfo2)instance, json);
  }

  @Override
  public final JSONObject toJson(JsonModel instance, JSONObject json) {
    return AdStyleJsonParser.writeFields((AdStyleInfo2)instance, json);
  }
}
